package com.jalnerio.foundation.core.utils.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SecureScreenObserver(
    private val securer: ScreenSecurer,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {
    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override fun J(owner: LifecycleOwner) {
        securer.secure(fragment.requireActivity())
    }

    /**
     * The activity is unsecured on destroy, so this must run while the fragment is still attached.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        securer.unsecure(fragment.requireActivity())
    }
}
