package accelerometer

import android.view.View
import android.view.animation.Animation
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment

/**
 * Kept out of the build: FragmentAnimationListener's touchscreen kind (any kind but 0), moved
 * unchanged out of it; no file constructs it, and the built touchscreen binding has no introLayer.
 */
internal object LostFragmentAnimationListener {
    /**
     * For touchscreen use, the intro layer is hidden only once its animation finishes.
     */
    fun onAnimationEnd(fragment: TouchScreenTestFragment, animation: Animation) {
        (fragment as TouchScreenTestFragment).binding.introLayer
            .visibility = View.GONE
    }
}
