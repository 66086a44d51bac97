/*
 * A FrameLayout that stores half the display height in pixels and declares a success-or-failure
 * outcome.
 */
package com.jalnerio.features.health.management.diagnosis.animation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CircleRevealLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Integer division rounds down: a 1921-pixel-tall display gives 960.
     */
    val halfScreenHeight: Int = resources.displayMetrics.heightPixels / 2

    enum class RevealOutcome {
        SUCCESS, FAILURE
    }

}
