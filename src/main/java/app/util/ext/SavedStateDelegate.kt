package app.util.ext

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in this SavedStateHandle under the property's name (as the T1_2 saved-state
 * delegate keeps it); it reads [defaultValue] until it is first set.
 */
fun <T> SavedStateHandle.delegate(defaultValue: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            this@delegate.get<T>(property.name) ?: defaultValue

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this@delegate[property.name] = value
        }
    }
