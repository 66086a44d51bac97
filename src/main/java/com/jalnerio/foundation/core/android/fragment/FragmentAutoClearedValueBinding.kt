/*
 * Lazily builds a view binding for the fragment's current view on the first read and drops it when
 * the view lifecycle is destroyed. getValue calls binder on requireView(), caches the result and
 * registers on viewLifecycleOwner. onDestroy unregisters, passes the binding to onclean and clears
 * the cache, so the next read binds the new view.
 */
package com.jalnerio.foundation.core.android.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentAutoClearedValueBinding<T : ViewBinding>(
    private val binder: (View) -> T,
    private val onclean: (T) -> Unit
) : DefaultLifecycleObserver {

    private var cachedBinding: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = cachedBinding
        ?: binder(thisRef.requireView()).also {
            // Removing before adding keeps this observer registered only once.
            thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
            this.cachedBinding = it
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        cachedBinding?.also { onclean(it) }
        this.cachedBinding = null
    }
}
