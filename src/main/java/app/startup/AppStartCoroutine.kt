/*
 * Starts the install-referrer fetch in app.scope and returns at once, without waiting for the
 * fetch to finish.
 */
package app.startup

import com.cdmuvmn.myqrcodescanner.app.App
import kotlinx.coroutines.launch

suspend fun startAppCoroutine(app: App) {
    app.scope.launch {
        fetchReferrer(app)
    }
}
