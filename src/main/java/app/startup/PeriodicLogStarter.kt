/*
 * Launches logPeriodically in app.scope and returns at once, while the launched loop keeps running
 * inside that scope.
 */
package app.startup

import com.cdmuvmn.myqrcodescanner.app.App
import kotlinx.coroutines.launch

suspend fun startPeriodicLog(app: App) {
    app.scope.launch {
        logPeriodically()
    }
}
