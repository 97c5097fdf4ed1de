// Stand-in for the TradPlus ad SDK's loggers, which no registry serves: they write through
// android.util.Log.
package com.tradplus.ads.common.util

import android.util.Log

class CustomLogUtils {
    enum class TradPlusLog

    fun log(type: TradPlusLog?, message: String) {
        LogUtil.ownShow(message)
    }
}

object LogUtil {
    @JvmStatic
    fun ownShow(message: String) {
        Log.i("TradPlus", message)
    }
}
