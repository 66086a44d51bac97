/*
 * Lifecycle observer that reacts only to destroy, where it throws a NullPointerException.
 */
package com.jalnerio.foundation.core.ktx.android.animation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class DoOnUpdateObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
