package com.jalnerio.core.utils.views

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Mark the window as secure (`FLAG_SECURE`) while the view of a Fragment exists.
 *
 * In a Fragment implementing this interface, call `observeWindowSecurity()` in `onCreateView()`.
 */
interface SecuredView {

    fun Activity.secureWindow() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    fun Activity.unsecureWindow() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Tied to the view lifecycle, not the fragment, so the flag follows each view instance across
     * back-stack transitions.
     */
    fun Fragment.observeWindowSecurity() {
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                override fun onCreate(owner: LifecycleOwner) {
                    requireActivity().secureWindow()
                }

                // Clears the flag for the whole window, including when another secured fragment is
                // still shown.
                override fun onDestroy(owner: LifecycleOwner) {
                    requireActivity().unsecureWindow()
                }
            }
        )
    }
}
