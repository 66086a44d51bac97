// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the animation phases of a chart. Only the members the app calls.
package com.github.mikephil.charting.animation

import android.animation.ValueAnimator

/**
 * Holds the phases (0 to 1) the chart multiplies into what it draws: [phaseX] is the share of the
 * bars drawn from the left, [phaseY] the share of each bar's height. Object animators set them by
 * name ("phaseX", "phaseY"); [mListener] redraws the chart on each animation frame.
 */
class ChartAnimator(@JvmField val mListener: ValueAnimator.AnimatorUpdateListener) {

    var phaseX: Float = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }

    var phaseY: Float = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }
}
