// Stand-in for the Play Store's install-referrer service, a host that can't run here: the binder
// that InstallReferrerClient binds to, answering every request with the referrer it was given.
package com.google.android.finsky.externalreferrer

import android.os.Bundle

/**
 * Answers with only install_referrer, so the client's click and install-begin timestamps read 0,
 * unlike the Play Store service, which also fills those fields.
 */
class PlayStoreReferrerService(private val referrer: String) : IGetInstallReferrerService.Stub() {
    override fun c(request: Bundle?): Bundle = Bundle().apply { putString("install_referrer", referrer) }
}
