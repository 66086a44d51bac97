/*
 * Connects Animator callbacks to one of four owners: a coroutine continuation, a z_2, a View or a
 * VisibilityAnimationHost. Each callback switches on the owner's runtime type, and an owner with
 * no case in a callback falls through to the adapter's empty default. The mutable flag is the only
 * state the listener keeps. For continuation and z_2 owners, onAnimationCancel flips that flag so
 * the onAnimationEnd that follows can tell a cancelled run from a finished one.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.z_2
import app.visibility.VisibilityAnimationHost
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// One listener shared by several owners; the owner's type picks the behavior
// and the meaning of the flag.
class AnimationListener private constructor(val owner: Any, var hiding: Boolean) : AnimatorListenerAdapter() {
    /**
     * The flag starts true, meaning "not cancelled". onAnimationCancel clears it, so
     * onAnimationEnd cancels the continuation instead of resuming it.
     */
    constructor(owner: CancellableContinuation<Unit>) : this(owner as Any, true)
    /**
     * The flag starts false here. A cancel sets it to true, which makes the following end callback
     * skip its work once.
     */
    constructor(owner: z_2) : this(owner as Any, false)
    constructor(owner: View, hiding: Boolean) : this(owner as Any, hiding)
    constructor(owner: VisibilityAnimationHost, hiding: Boolean) : this(owner as Any, hiding)

    /**
     * Android calls onAnimationCancel and then onAnimationEnd for a cancelled run, so this method
     * only records the cancel and the end callback acts on it.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (owner) {
            is z_2 -> hiding = true
            is CancellableContinuation<*> -> hiding = false
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (owner) {
            is View -> if (!hiding) (owner as View).visibility = View.INVISIBLE
            is VisibilityAnimationHost -> {
                (this.owner as VisibilityAnimationHost).animState = 0
                this.owner.currentAnimator = null
                return
            }
            is z_2 -> {
                // This is an end that follows a cancel. The flag is reset so the next run ends
                // normally, and A is left unchanged.
                if (hiding) {
                    hiding = false
                }
                else {
                    val owner = owner as z_2
                    if ((owner.z.animatedValue as Float) == 0.0f) {
                        owner.A = 0
                        owner.i(0)
                    }
                    else {
                        owner.A = 2
                        owner.s.invalidate()
                    }
                }
            }
            is CancellableContinuation<*> -> {
                // The listener is removed first, so a later run of the same animator cannot call
                // back into a continuation that has already been completed.
                animation.removeListener(this)
                @Suppress("UNCHECKED_CAST")
                val continuation = owner as CancellableContinuation<Unit>
                // Only an active continuation is completed. One that has already finished or been
                // cancelled is left as it is.
                if (continuation.isActive) {
                    if (hiding) {
                        continuation.resume(Unit)
                    }
                    else {
                        continuation.cancel(null)
                    }
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (owner) {
            is View -> if (hiding) (owner as View).visibility = View.VISIBLE
            is VisibilityAnimationHost -> {
                (owner as VisibilityAnimationHost).view.internalSetVisibility(0, hiding)
                (owner as VisibilityAnimationHost).animState = 2
                (owner as VisibilityAnimationHost).currentAnimator = animation
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
