package delegates

import preferences.BasePreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value of a [BasePreferences] store, read and written under [key]; [default] is read while
 * nothing is stored. Strings are the usual case (a null default gives a nullable string); Boolean,
 * Int, Long and Float defaults are stored with their own type. Writing null removes the key.
 */
class PreferenceDelegate<T>(
    private val store: BasePreferences,
    private val key: String,
    private val default: T,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val preferences = store.preferences
        if (!preferences.contains(key)) return default
        return when (default) {
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> preferences.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = store.preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

/** A nullable string value with no default: null while nothing is stored. */
fun PreferenceDelegate(store: BasePreferences, key: String, default: Nothing?): PreferenceDelegate<String?> =
    PreferenceDelegate<String?>(store, key, default)
