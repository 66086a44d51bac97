/*
 * Provides a one-argument callback for a screen color test fragment, chosen by caseIndex. Case 0
 * sets the fragment view's background to the given color, or to the theme's default low background
 * when the color is null. Other cases switch on the tutorial phase. Each phase sets the fragment's
 * test-in-progress flag, makes the O1_2.i call on the view, and shows or hides the direct children
 * of the test container. BEGIN and DECLARATIVE differ only in the animation they load.
 */
package screencolor

import android.view.View
import androidx.core.view.children
import app.diagnostic3.RawRes as RawResources // the raw ids' holder that has the diagnostic animations
import app.resources5.ResourceIds
import app.tutorial.TutorialPhase
import com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui.ScreenColorTestFragment
import com.google.android.material.color.MaterialColors
import com.google.android.gms.internal.measurement.O1_2

/**
 * Reacts to background color changes and to test phase changes.
 */
class ScreenColorLambda(
    val fragment: ScreenColorTestFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        when (caseIndex) {
            0 -> {
                val color = o1 as Int?
                // If external background color is provided, use that
                // Else use default global background color
                if (color != null) {
                    // Does nothing while the fragment has no view.
                    fragment.view?.setBackgroundColor(color)
                } else {
                    // MaterialColors returns the given default 0 when the theme attribute cannot
                    // be resolved.
                    fragment.view?.setBackgroundColor(
                        MaterialColors.getColor(fragment.requireContext(), ResourceIds.background_static_default_low, 0),
                    )
                }
            }
            else -> {
                val phase = o1 as TutorialPhase
                // The when is exhaustive over TutorialPhase, so a new phase forces a new branch
                // here.
                return when (phase) {
                    TutorialPhase.BEGIN -> {
                        fragment.setTestInProgress(false)
                        fragment.view?.let { O1_2.i(it, true) }
                        fragment.topBinding.animationView.setAnimation(RawResources.lottie_sceeen_colors)
                        fragment.rootBinding.testContainer.children.forEach { it.visibility = View.VISIBLE }
                    }
                    // The animation is not changed here, so the one set by the previous phase
                    // stays loaded while the children are hidden.
                    TutorialPhase.TEST -> {
                        fragment.setTestInProgress(true)
                        fragment.view?.let { O1_2.i(it, false) }
                        fragment.rootBinding.testContainer.children.forEach { it.visibility = View.GONE }
                    }
                    TutorialPhase.DECLARATIVE -> {
                        fragment.setTestInProgress(false)
                        fragment.view?.let { O1_2.i(it, true) }
                        fragment.topBinding.animationView.setAnimation(RawResources.lottie_dead_pixels)
                        fragment.rootBinding.testContainer.children.forEach { it.visibility = View.VISIBLE }
                    }
                }
            }
        }
    }
}
