package app.capture

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.jalnerio.foundation.core.ktx.android.animation.AnimatorLifecycleObserver

/**
 * Detaches [listener] from this animator once [lifecycle] is destroyed, so a listener added for a
 * view's lifetime does not outlive it.
 */
fun Animator.bindToLifecycle(lifecycle: Lifecycle, listener: Animator.AnimatorListener) {
    lifecycle.addObserver(AnimatorLifecycleObserver(listener, this, lifecycle))
}
