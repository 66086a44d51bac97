package com.jalnerio.foundation.core.utils.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalnerio.core.utils.views.SecuredView

/**
 * Guess: the compiled form of the observer SecuredView.observeWindowSecurity() adds (same
 * fragment, same create/destroy pair), so the securer is that SecuredView and the first override
 * is onCreate.
 */
class SecureScreenObserver(
    private val securer: SecuredView,
    private val fragment: Fragment,
) : DefaultLifecycleObserver {
    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override fun onCreate(owner: LifecycleOwner) {
        with(securer) { fragment.requireActivity().secureWindow() }
    }

    /**
     * The activity is unsecured on destroy, so this must run while the fragment is still attached.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        with(securer) { fragment.requireActivity().unsecureWindow() }
    }
}
