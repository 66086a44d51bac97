/*
 * Makes inflated layouts create a SafeEditText wherever an EditText is built, and a
 * SafeTextInputEditText for the Material TextInputEditText tag, on top of the Material view
 * inflater.
 */
package com.jalnerio.design.system.theme

import app.phone.SafeTextInputEditText
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.theme.MaterialComponentsViewInflater
import layout.SafeEditText

@Keep
class AppComponentsViewInflater : MaterialComponentsViewInflater() {

    public override fun createEditText(context: Context, attrs: AttributeSet?): AppCompatEditText =
        SafeEditText(context, attrs)

    public override fun createView(context: Context, name: String?, attrs: AttributeSet?): View? {
        // Returning null for every other tag name lets the inflater fall back to its normal way of
        // creating that view.
        return when (name) {
            "com.google.android.material.textfield.TextInputEditText" -> SafeTextInputEditText(context, attrs)
            else -> null
        }
    }
}
