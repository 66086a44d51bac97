/*
 * Empties the shared ToastRegistry.toasts collection when the observed lifecycle owner is
 * destroyed.
 */
package com.jalnerio.design.system.banner.alert

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import toast.ToastRegistry

internal class BmToastsManagerShowObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        ToastRegistry.toasts.clear()
    }
}
