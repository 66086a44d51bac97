// Stand-in for com.google.android.gms.internal.measurement.T1_2, a lost-name class the obfuscator
// merged from several classes (not Play services API). Only the two forms its callers use:
// (kind, value): DiagnosticActivity keeps one built with (kind 0, value 6) in its customTabs field and
// calls no member of it; (SavedStateHandle, default) with getValue/setValue: the property delegate
// ReviewCollectionViewModel and AuthViewModel use (see below; whether that app-side form belongs in
// src/main/java is left to the lead).
package com.google.android.gms.internal.measurement

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class T1_2(val kind: Int, val value: Int) {
    private var handle: SavedStateHandle? = null
    private var default: Any? = null

    // Second form, as ReviewCollectionViewModel and AuthViewModel use it: `T1_2(savedState, default)`
    // then `var x: T by it`, a property kept in the view model's SavedStateHandle that reads the
    // default until set. Guess: the value is stored under the property's name.
    constructor(handle: SavedStateHandle, default: Any?) : this(-1, 0) {
        this.handle = handle
        this.default = default
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T =
        (handle!!.get<Any?>(property.name) ?: default) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle!![property.name] = value
    }
}
