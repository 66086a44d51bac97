// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the easing curves of the chart's animations. Only the one the app uses.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    /** Constant speed: the animated phase equals the elapsed fraction. */
    @JvmField
    val Linear: TimeInterpolator = TimeInterpolator { input -> input }
}
