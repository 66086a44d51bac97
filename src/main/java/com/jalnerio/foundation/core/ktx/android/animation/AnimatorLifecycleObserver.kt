/*
 * Detaches one listener from an animator when the given lifecycle is destroyed.
 */
package com.jalnerio.foundation.core.ktx.android.animation

import android.animation.Animator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * This observer releases animator resources when its owner [lifecycle] is destroyed.
 */
internal class AnimatorLifecycleObserver(
    private val listener: Animator.AnimatorListener,
    private val animator: Animator,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        animator.removeListener(listener)
        // Unregisters through the stored lifecycle rather than owner, so the cleanup runs once.
        lifecycle.removeObserver(this)
    }
}
