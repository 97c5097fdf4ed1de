/*
 * Logs one event at once and again after each 3,240,000 ms wait. The loop has no exit, so it runs
 * until the coroutine is cancelled at a delay or an exception escapes.
 */
package app.startup

import com.cdmuvmn.myqrcodescanner.core.UserEvent
import kotlinx.coroutines.delay

suspend fun logPeriodically() {
    while (true) {
        UserEvent.log("cor_yomace")
        delay(3_240_000)
    }
}
