package inputs

import com.google.android.material.textfield.TextInputLayout

/** Shows the error text under the field, or clears it (and its space) when text is null. */
fun applyError(layout: TextInputLayout, text: CharSequence?) {
    layout.error = text
    layout.isErrorEnabled = text != null
}
