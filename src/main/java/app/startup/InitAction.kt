/*
 * Holds two shared startup lambdas: one that stores the first-open flag as false, and a factory
 * that builds a new coroutine scope each time it is invoked.
 */
package app.startup

import com.cdmuvmn.myqrcodescanner.core.DataStore
import com.cdmuvmn.myqrcodescanner.utils.appExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object InitAction {
    val resetFlag: () -> Unit = { DataStore.put("my_firflg", false) }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, uncaught failures go to
     * appExceptionHandler, and work runs on Dispatchers.Default.
     */
    val scopeFactory: () -> CoroutineScope = {
        CoroutineScope(SupervisorJob() + Dispatchers.Default + appExceptionHandler)
    }
}
