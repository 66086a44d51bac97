package accelerometer

import android.view.View
import android.view.animation.Animation
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment

/**
 * kind 0 drives an accelerometer fragment and any other value a touchscreen fragment; the cast
 * fails if the fragment type does not match.
 */
class FragmentAnimationListener(
    val fragment: BaseTestFragment,
    val kind: Int,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = when (kind) {
        0 -> {
            (fragment as AccelerometerTestSuiteFragment).hasStarted = true
        }
        else -> {
        }
    }

    /**
     * For touchscreen use, the intro layer is hidden only once its animation finishes.
     */
    override fun onAnimationEnd(animation: Animation) = when (kind) {
        0 -> {
            (fragment as AccelerometerTestSuiteFragment).hasStarted = false
        }
        else -> {
            (fragment as TouchScreenTestFragment).binding.introLayer
                .visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
