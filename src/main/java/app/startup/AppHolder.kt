package app.startup

import com.cdmuvmn.myqrcodescanner.app.App
import kotlin.jvm.internal.Intrinsics

object AppHolder {
    val app: App
        get() {
            val app = App.instance
            // Throws UninitializedPropertyAccessException naming "instance" instead of a bare
            // NullPointerException.
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance")
            }
            return app!!
        }
}
