/*
 * Lifecycle observer that reacts only to destroy, where it throws a NullPointerException.
 */
package com.jalnerio.foundation.core.ktx.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class DoOnDestroyObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
