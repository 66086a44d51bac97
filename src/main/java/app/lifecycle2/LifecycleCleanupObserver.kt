package app.lifecycle2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animators.ViewUpdateListener
import app.view.ViewProvider
import progress.ProgressUpdateListener
import scrolling.ScrollUpdateListener
import kotlin.reflect.KProperty

/**
 * Creates the binding on first access and releases it when the view lifecycle is destroyed.
 */
class LifecycleCleanupObserver<T : ViewProvider>(
    private val binder: (View) -> T,
    private val onclean: (T) -> Unit,
) : DefaultLifecycleObserver {
    private var binding: T? = null

    /**
     * Touching the view requires it to exist, so access outside the view lifecycle throws. The
     * binding is then cached until onDestroy.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = binding ?: binder(thisRef.requireView()).also {
        // Removing first prevents a duplicate registration if the binding is recreated after a
        // destroy.
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        binding = it
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer detaches itself, so the next access after a new view is created registers
        // it again.
        owner.lifecycle.removeObserver(this)
        binding?.also(onclean)
        binding = null
    }
}

/**
 * Removes the listener when the given lifecycle is destroyed, so the animator no longer calls back
 * into a destroyed owner.
 */
class AnimatorObserver(
    private val animator: Animator,
    private val listener: Animator.AnimatorListener,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer removes itself from the lifecycle it was given, which must be the one it is
        // registered on.
        animator.removeListener(listener)
        lifecycle.removeObserver(this)
    }
}

class ValueAnimatorUpdaterObserverView(
    private val valueAnimator: ValueAnimator,
    private val listener: ViewUpdateListener,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    /**
     * Same cleanup as AnimatorObserver, but for an update listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        valueAnimator.removeUpdateListener(listener)
        lifecycle.removeObserver(this)
    }
}

class ValueAnimatorUpdaterObserverViewPager(
    private val valueAnimator: ValueAnimator,
    private val listener: ViewUpdateListener,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    /**
     * Same cleanup as AnimatorObserver, but for an update listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        valueAnimator.removeUpdateListener(listener)
        lifecycle.removeObserver(this)
    }
}

class ValueAnimatorHorizontalScrollUpdaterObserver(
    private val valueAnimator: ValueAnimator,
    private val listener: ScrollUpdateListener,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    /**
     * Same cleanup as AnimatorObserver, but for an update listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        valueAnimator.removeUpdateListener(listener)
        lifecycle.removeObserver(this)
    }
}

class ValueAnimatorProgressListenerObserver(
    private val valueAnimator: ValueAnimator,
    private val listener: ProgressUpdateListener,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    /**
     * Same cleanup as AnimatorObserver, but for an update listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        valueAnimator.removeUpdateListener(listener)
        lifecycle.removeObserver(this)
    }
}
