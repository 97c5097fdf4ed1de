// Stand-in for the TradPlus ad SDK's auto-load manager, which no registry serves: one shared
// instance that loads no ads.
package com.tradplus.ads.mgr.autoload

object AutoLoadManager {
    @JvmStatic
    fun getInstance(): AutoLoadManager = this
}
