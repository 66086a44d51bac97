package animation.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * The type selects both the behaviour and the runtime class of target; a mismatched pair fails
 * with a ClassCastException on the first callback. The app builds kind 10; the library kinds R8
 * had merged into this group (0-8 and the default) are in this package's library listener file,
 * outside the build, and throw here.
 */
public class MultiTypeAnimatorListener public constructor(
    private val type: Int,
    private val target: Any,
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            0 -> throw IllegalArgumentException("Unknown listener kind $type")
            // For type 10 the function runs on cancel and again on end, since an Animator delivers
            // end after cancel.
            10 -> {
                (target as Function0<Unit>).invoke()
            }
            else -> {
                super.onAnimationCancel(animation)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            9 -> {
                (target as View).visibility = View.GONE
            }
            10 -> {
                (target as Function0<Unit>).invoke()
            }
            else -> throw IllegalArgumentException("Unknown listener kind $type")
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            2 -> throw IllegalArgumentException("Unknown listener kind $type")
            else -> {
                super.onAnimationStart(animation)
            }
        }
    }
}
