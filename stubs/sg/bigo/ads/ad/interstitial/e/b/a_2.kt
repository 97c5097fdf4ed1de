// Stand-in for a Bigo ad SDK container view, which no registry serves: a plain LinearLayout.
package sg.bigo.ads.ad.interstitial.e.b

import android.content.Context
import android.widget.LinearLayout

class a_2(context: Context) : LinearLayout(context)
