package app.lifecycle2

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/**
 * Holds a value for the fragment's view lifecycle and hands it to [onClean] when that lifecycle is destroyed.
 */
class ClearOnDestroyProperty<T : Any>(
    private val onClean: (T) -> Unit,
) : DefaultLifecycleObserver {
    private var _value: T? = null

    /**
     * Throws before the first set and after the view is destroyed.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = requireNotNull(_value)

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Removing before adding keeps repeated sets from registering more than one observer.
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        this._value = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // onClean runs at most once per stored value, and only if a value is set.
        _value?.also(onClean)
        _value = null
    }
}
