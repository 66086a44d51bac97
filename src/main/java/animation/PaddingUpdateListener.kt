package animation

import android.animation.ValueAnimator
import customerrequest.ActivityCustomerRequestBinding

/**
 * Animator update listener of an R8-merged group; only kind 8 is built (by the customer request
 * screen's banner callback): it moves the top padding of the screen's list to each animated value.
 * Other kinds throw.
 */
class PaddingUpdateListener(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            8 -> {
                val recyclerView = (target as ActivityCustomerRequestBinding).recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    animation.animatedValue as Int,
                    recyclerView.paddingRight,
                    recyclerView.paddingBottom,
                )
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
