package com.jalnerio.core.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate to prevent leaking View instances in Fragment.
 *
 * In Fragment
 * ```
 * class MyFragment : Fragment(R.layout.my_fragment) {
 *     private var largeObject by FragmentAutoClearedValue<MyLargeObject>()
 *
 *     fun onViewCreated(...) {
 *         largeObject = MyLargeObject()
 *     }
 * }
 * ```
 *
 * onDestroy() of the view lifecycle, `onClean` is called with largeObject, which is then set to null
 */
class FragmentAutoClearedValue<T : Any>(
    private val onClean: (T) -> Unit = {}
) : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

    private var cachedValue: T? = null

    /**
     * @throws IllegalArgumentException
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>) =
        cachedValue ?: throw IllegalArgumentException("Required value was null.")

    // Detaches first so repeated assignments leave exactly one registration; adding an observer
    // already present on the view lifecycle would otherwise depend on the registry ignoring
    // duplicates.
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Requires the view to exist: viewLifecycleOwner throws when read before onCreateView or
        // after onDestroyView.
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        cachedValue = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    // The observer stays registered on the destroyed lifecycle, so this runs once per view; the
    // next setValue re-registers on the new view lifecycle.
    override fun onDestroy(owner: LifecycleOwner) {
        cachedValue?.let(onClean)
        cachedValue = null
    }
}
