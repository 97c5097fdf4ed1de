/*
 * Passes a referrer string from the install-referrer connection back into a suspended coroutine,
 * then closes the connection.
 */
package app.startup

import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReferrerCallback(
    private val continuation: CancellableContinuation<String>,
    private val client: InstallReferrerClient
) : (String) -> Unit {

    override fun invoke(referrer: String) {
        // Resuming a second time throws IllegalStateException, so this check also skips a caller
        // that was already resumed or cancelled. The connection is closed in either case.
        if (continuation.isActive) {
            continuation.resume(referrer)
        }
        // runCatching keeps a failure while closing from escaping the callback.
        runCatching { client.endConnection() }
    }
}
