// Stand-in for com.bumptech.glide.d_2, a lost-name bundle of the app's own small helpers (merged by
// the obfuscator, not Glide API): a view-binding holder delegate, a fragment tag, a theme colour
// lookup, a permission name and a tracking hook. Only the members the callers use.
package com.bumptech.glide

import android.content.res.Resources
import android.util.TypedValue
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object d_2 {
    /** Holds a view binding set in onCreateView; reading it before it is set throws. */
    @JvmStatic
    fun <T : Any> Y(owner: Any, onClear: ((T) -> Unit)?): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            private var value: T? = null

            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                value ?: throw IllegalStateException("${property.name} is read before it is set on $owner")

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                this.value = value
            }
        }

    /** The tag a fragment is added under: its class name. */
    @JvmStatic
    fun x(fragment: Any): String = fragment.javaClass.name

    /** The colour a theme attribute resolves to. */
    @JvmStatic
    fun G(theme: Resources.Theme, attr: Int): Int {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        return value.data
    }

    /** The platform permission name of a permission tag. */
    @JvmStatic
    fun l(permission: Any): String = permission.toString()

    /** Tracking hook for a fragment shown to the user; the stand-in records nothing. */
    @JvmStatic
    fun O(tracker: Any?, target: Any?) {
    }
}
