/*
 * Turns the install-referrer client's two callbacks into one string callback. An OK setup reads
 * the referrer from the client; any other code, a read that throws, or a disconnect passes ""
 * instead.
 */
package app.startup

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class ReferrerStateListener(
    private val callback: (String) -> Unit,
    private val client: InstallReferrerClient
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Every other outcome hands on "", so the callback always resumes and closes the client.
        val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // runCatching catches a read that fails after an OK setup, so the throw becomes null
            // and then "" rather than escaping the listener.
            runCatching { client.installReferrer.installReferrer }.getOrNull()
        } else {
            null
        }
        callback(referrer ?: "")
    }

    /**
     * A disconnect also calls back with "", so the callback can run again after
     * onInstallReferrerSetupFinished has already called it.
     */
    override fun onInstallReferrerServiceDisconnected() {
        callback("")
    }
}
