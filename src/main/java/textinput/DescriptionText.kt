package textinput

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows a field's label followed by its optional suffix ("Company (optional)") as the field's hint;
 * AccountAddressActivity marks its company and second address line with it.
 * Guess: the first commit's extension is lost; the label and suffix are joined with a space, as
 * app.address7.AddressFieldMapper joins them for the same fields.
 */
fun TextInputLayout.setDescriptionText(appendedText: String, optionalText: String) {
    hint = "$appendedText $optionalText"
}
