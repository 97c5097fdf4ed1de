/*
 * Gets the install referrer and caches it. A stored non-empty value skips every request. Otherwise
 * up to three attempts run, and each one logs an event and suspends on a new InstallReferrerClient
 * connection. An empty or failed result is followed by a 2341 ms pause. Whatever the loop ends
 * with is written back under the same key.
 */
package app.startup

import com.android.installreferrer.api.InstallReferrerClient
import com.cdmuvmn.myqrcodescanner.app.App
import com.cdmuvmn.myqrcodescanner.core.DataStore
import com.cdmuvmn.myqrcodescanner.core.UserEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchReferrer(app: App) {
    // Worked case: nothing is stored, the first two requests fail and the third returns a
    // referrer. This gives three start events, two pauses and one success event, and the referrer
    // is then saved.
    var attempts = 3
    var referrer: String? = DataStore.getString("ds_my_r", "")

    while (referrer.isNullOrEmpty() && attempts > 0) {
        attempts--
        UserEvent.log("liv_ug01_yomace")

        // An exception from the request becomes null and counts as a failed attempt instead of
        // ending the fetch.
        referrer = runCatching { requestReferrer(app) }.getOrNull()

        if (referrer.isNullOrEmpty()) {
            delay(2341)
        } else {
            UserEvent.log("liv_ug02_yomace")
        }
    }

    // This also runs when every attempt failed, so a null or empty value is stored, and a later
    // call will try again.
    DataStore.put("ds_my_r", referrer)
}

/**
 * Suspends until ReferrerCallback resumes the continuation. The same new client is handed to both
 * the callback and the state listener.
 */
private suspend fun requestReferrer(app: App): String =
    suspendCancellableCoroutine { continuation ->
        val client = InstallReferrerClient.newBuilder(app.applicationContext).build()
        val callback = ReferrerCallback(continuation, client)
        client.startConnection(ReferrerStateListener(callback, client))
    }
