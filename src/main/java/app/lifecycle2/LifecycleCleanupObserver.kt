package app.lifecycle2

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Stops an animator and detaches its update listener when the lifecycle it was started in is
 * destroyed, then stops observing. The kind number tells which caller registered it.
 */
class LifecycleCleanupObserver(
    private val animator: ValueAnimator,
    private val updateListener: ValueAnimator.AnimatorUpdateListener,
    private val lifecycle: Lifecycle,
    private val kind: Int,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        animator.removeUpdateListener(updateListener)
        animator.cancel()
        lifecycle.removeObserver(this)
    }
}
