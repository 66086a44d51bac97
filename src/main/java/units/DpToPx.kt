package units

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels, with the screen density of the device. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
