/*
 * Logs a first_open event while the stored flag is missing or true, and hands the logger
 * InitAction.resetFlag, which sets that flag to false.
 */
package app.startup

import com.cdmuvmn.myqrcodescanner.app.App
import com.cdmuvmn.myqrcodescanner.core.DataStore
import com.cdmuvmn.myqrcodescanner.core.UserEvent

suspend fun trackFirstOpen(app: App) {
    if (DataStore.getBoolean("my_firflg", true)) {
        UserEvent.logEnsureSuccess("first_open", InitAction.resetFlag)
    }
}
