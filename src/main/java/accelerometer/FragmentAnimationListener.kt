package accelerometer

import android.view.animation.Animation
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment

/**
 * kind 0 drives an accelerometer fragment (the touchscreen kind is in LostFragmentAnimationListener);
 * the cast fails if the fragment type does not match.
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
     * Kind 0 marks the shake as over, so the next gyroscope movement can shake the sight again.
     */
    override fun onAnimationEnd(animation: Animation) = when (kind) {
        0 -> {
            (fragment as AccelerometerTestSuiteFragment).hasStarted = false
        }
        // Kinds no file constructs (the touchscreen intro) are in LostFragmentAnimationListener.
        else -> Unit
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
