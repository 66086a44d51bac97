/*
 * Lazily binds the Fragment's current view on first read and caches the binding until the view
 * lifecycle is destroyed. The first read registers the delegate on viewLifecycleOwner's lifecycle.
 * onDestroy unregisters it, hands the binding to onClean, then drops it, so a read after the view
 * is recreated binds again.
 */
package com.jalnerio.core.android.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

/**
 * Delegate to prevent leaking View instances in Fragment.
 */
class FragmentAutoClearedValueBinding<T : ViewBinding>(
    private val viewBinder: (View) -> T,
    private val onClean: (T) -> Unit = {}
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var cachedBinding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView() throws if this is read while the Fragment has no view, such as before
        // onCreateView or after onDestroyView.
        return cachedBinding ?: viewBinder(thisRef.requireView()).apply {
            thisRef.viewLifecycleOwner.lifecycle.removeObserver(this@FragmentAutoClearedValueBinding)
            cachedBinding = this
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this@FragmentAutoClearedValueBinding)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        cachedBinding?.let(onClean)
        cachedBinding = null
    }
}
