/*
 * Robolectric tests of App's start-up. The runner creates App from the manifest, so its tasks are
 * already running when a test begins. Tests watch the event names logged under UserEvent and the
 * values kept in DataStore. stopStartUp removes the start-up tasks before a test runs one itself,
 * and stopApp cancels the whole scope afterwards.
 */
package app.startup

import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import com.cdmuvmn.myqrcodescanner.app.App
import com.cdmuvmn.myqrcodescanner.core.DataStore
import com.google.android.finsky.externalreferrer.PlayStoreReferrerService
import kotlinx.coroutines.*
import kotlinx.coroutines.test.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App

    private fun events() = ShadowLog.getLogsForTag("UserEvent").map { it.msg }

    /**
     * Each round checks, idles the main looper, where binding callbacks are delivered, then sleeps
     * 10 ms; 1000 rounds give about ten seconds before it fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Stops the start-up tasks, so that a test sees only what it starts. */
    private fun stopStartUp() = runBlocking {
        val scope = app.scope.coroutineContext.job
        // Loops until no child remains, then clears the log so events from the cancelled tasks are
        // not counted.
        while (scope.children.any()) scope.children.forEach { it.cancelAndJoin() }
        ShadowLog.clear()
    }

    @After
    fun stopApp() = runBlocking { app.scope.coroutineContext.job.cancelAndJoin() }

    @Test
    fun startsFromManifest() {
        assertSame(app, AppHolder.app)
        until { events().containsAll(listOf("cor_yomace", "first_open", "liv_ug01_yomace")) }
        App.instance = null
        val error = assertThrows(UninitializedPropertyAccessException::class.java) { AppHolder.app }
        assertTrue(error.message!!.contains("instance"))
    }

    @Test
    fun fetchesReferrer() {
        stopStartUp()
        // No store package is installed yet, so setup fails; expected are three liv_ug01_yomace
        // events and "" kept under ds_my_r.
        runTest { fetchReferrer(app) }
        assertEquals(List(3) { "liv_ug01_yomace" }, events())
        assertEquals("", DataStore.getString("ds_my_r", null))

        ShadowLog.clear()
        DataStore.put("ds_my_r", "stored")
        // A non-empty stored referrer must stop the fetch before it logs anything.
        runTest { fetchReferrer(app) }
        assertEquals(emptyList<String>(), events())

        // Installs a package and service under the Play Store's names and routes binding to
        // PlayStoreReferrerService, so the client connects and reads utm_source=test.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            longVersionCode = 80837300
            services = arrayOf(ServiceInfo().apply { packageName = store.packageName; name = store.className })
        })
        shadowOf(app).setComponentNameAndServiceForBindService(store, PlayStoreReferrerService("utm_source=test"))
        // Resets the stored referrer to "", which the fetch treats like a missing one.
        DataStore.put("ds_my_r", "")
        // startAppCoroutine returns before the referrer arrives; until then drives the looper
        // until the value is stored.
        runBlocking { startAppCoroutine(app) }
        until { DataStore.getString("ds_my_r", "") == "utm_source=test" }
        assertEquals(listOf("liv_ug01_yomace", "liv_ug02_yomace"), events())
    }

    @Test
    fun logsFirstOpenOnce() {
        until { !DataStore.getBoolean("my_firflg", true) }
        runTest { trackFirstOpen(app) }
        assertEquals(1, events().count { it == "first_open" })
    }

    @Test
    fun logsEvery54Minutes() {
        stopStartUp()
        runTest {
            val loop = launch { logPeriodically() }
            // 54 minutes is 3_240_000 ms; one ms short of that, only the event logged at once is
            // present.
            advanceTimeBy(3_239_999)
            assertEquals(listOf("cor_yomace"), events())
            advanceTimeBy(1)
            // advanceTimeBy leaves a task due at exactly the new time unrun, so runCurrent is
            // needed for the second event.
            runCurrent()
            assertEquals(2, events().size)
            loop.cancel()
            runCurrent()
            assertTrue(loop.isCancelled && loop.isCompleted)
        }
    }

    @Test
    fun failedTaskIsLoggedAndSiblingsRun() = runBlocking {
        // A child that throws must neither cancel the scope, since the async launched next still
        // returns, nor go unreported: its error has to appear under the App tag.
        app.scope.launch { error("boom") }.join()
        assertEquals("done", app.scope.async { "done" }.await())
        assertTrue(ShadowLog.getLogsForTag("App").any { it.throwable?.message == "boom" })
    }
}
