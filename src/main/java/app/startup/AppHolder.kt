/*
 * Reads App.instance on every access and throws UninitializedPropertyAccessException while it is
 * still null.
 */
package app.startup

import com.cdmuvmn.myqrcodescanner.app.App

object AppHolder {
    val app: App
        get() = App.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
}
