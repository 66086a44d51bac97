package com.jalnerio.foundation.core.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/**
 * A value holder which will automatically remove its value when the view is destroyed.
 * This holder must be initialized in [Fragment.onViewCreated] in order to properly cleanup
 * the fragment's [Lifecycle] observers.
 */
class FragmentAutoClearedValue<T : Any>(
    private val onClean: (T) -> Unit = {}
) : DefaultLifecycleObserver {

    private var cachedValue: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before the first assignment, or after the view lifecycle is destroyed, throws
        // IllegalArgumentException.
        return requireNotNull(cachedValue)
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Removing first keeps repeated assignments from stacking observers; adding an observer
        // already present is a no-op anyway.
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        this.cachedValue = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // onClean runs once for the held value, and only when one is set.
        cachedValue?.also(onClean)
        this.cachedValue = null
    }
}
