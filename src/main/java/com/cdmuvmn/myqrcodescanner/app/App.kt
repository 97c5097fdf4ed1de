/*
 * onCreate publishes the instance in the companion field, then starts three independent start-up
 * coroutines in the app's scope, with no order between them.
 */
package com.cdmuvmn.myqrcodescanner.app

import android.app.Application
import app.startup.InitAction
import app.startup.startAppCoroutine
import app.startup.startPeriodicLog
import app.startup.trackFirstOpen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class App : Application() {
    /** The app's one scope; the start-up tasks run in it. */
    val scope: CoroutineScope = InitAction.scopeFactory()

    override fun onCreate() {
        super.onCreate()
        // Set before any launch, since the tasks reach the app through AppHolder, which throws
        // while instance is null.
        instance = this
        scope.launch { startAppCoroutine(this@App) }
        scope.launch { trackFirstOpen(this@App) }
        scope.launch { startPeriodicLog(this@App) }
    }

    companion object {
        /** The running instance, read through AppHolder. */
        var instance: App? = null
    }
}
