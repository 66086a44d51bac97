/*
 * Input filter for phone fields that rewrites inserted or deleted text around a leading plus sign.
 */
package app.ui.input2

import android.text.InputFilter
import android.text.Spanned

// Keeps a leading "+" in phone number input, also when the field is cleared.
class PhoneInputFilter(private val owner: InputFieldView) : InputFilter {
    override fun filter(sequence: CharSequence, start: Int, end: Int, spanned: Spanned, dstart: Int, dend: Int): CharSequence {
        var outputStr = sequence
        val currentStr = spanned.toString()
        if (outputStr.isNotEmpty()) {
            // Typing "1" into an empty field returns "+1", while pasting "+44" is left unchanged.
            if (currentStr.isEmpty() && !outputStr.startsWith("+")) {
                outputStr = "+$outputStr"
            }
        } else {
            // An empty replacement is a deletion: when the field holds only "+" or the deleted
            // range ends at index 1, "+" is returned in its place, so deleting the first character
            // leaves "+".
            if (currentStr == "+" || dend == 1) {
                outputStr = "+"
            }
        }
        return outputStr
    }
}
