// Stand-in for the Bigo ad SDK's logger, which no registry serves: writes through android.util.Log
// at the priority given as type.
package sg.bigo.ads.common.t

import android.util.Log

object a_2 {
    @JvmStatic
    fun a(type: Int, category: Int, tag: String?, message: String) {
        Log.println(type, tag, message)
    }
}
