/*
 * Reformats a phone field for the given country as the user types. afterTextChanged clears
 * libphonenumber's as-you-type formatter and feeds it every digit in the field, flagging the digit
 * before the cursor so its position is remembered. It then replaces the whole text and restores
 * the cursor, and selfChanging skips the callback that this replacement causes.
 */
package phone.dial

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.koin.core.context.GlobalContext

internal class PhoneNumberFormattingWatcher(countryCode: String) : TextWatcher {
    // Set while the watcher rewrites the text itself, so that the resulting callback is ignored
    private var selfChanging: Boolean = false
    private val phoneNumberUtil: PhoneNumberUtil by GlobalContext.get().inject()
    /**
     * Built lazily on first use, after the PhoneNumberUtil has been injected.
     */
    private val phoneUtil: AsYouTypeFormatter by lazy { phoneNumberUtil.getAsYouTypeFormatter(countryCode) }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (selfChanging) {
            return
        }
        val formatted = reformatNumber(s, Selection.getSelectionEnd(s))
        if (formatted != null) {
            val rememberedPos = phoneUtil.rememberedPosition

            selfChanging = true
            s.replace(0, s.length, formatted,
                    0, formatted.length)

            // The cursor is restored only when the editable holds exactly the formatted string,
            // because rememberedPosition indexes into that string.
            if (formatted == s.toString()) {
                Selection.setSelection(s, rememberedPos)
            }
            selfChanging = false
        }

        // Runs whether or not the text was rewritten, so the span covers whatever text is current.
        PhoneNumberUtils.addTtsSpan(s, 0, s.length)
    }

    private fun formatDigit(digit: Char, rememberPosition: Boolean): String {
        return if (rememberPosition) {
            phoneUtil.inputDigitAndRememberPosition(digit)
        } else {
            phoneUtil.inputDigit(digit)
        }
    }

    private fun reformatNumber(s: Editable, selectionEnd: Int): String? {
        var finalValue: String? = null
        var nextDigit: Char = 0.toChar()
        var posAfterNextDigit = false
        // Index of the character just before the cursor. With the cursor at 3 in "5551", the digit
        // at index 2 is the one fed with its position remembered.
        val selectedIndex = selectionEnd - 1
        with(phoneUtil) {
            this.clear()
            for (index in 0 until s.length) {
                // Each digit is fed one step late so that the cursor flag can be attached to it
                if (PhoneNumberUtils.isNonSeparator(s[index])) {
                    if (nextDigit != 0.toChar()) {
                        finalValue = formatDigit(nextDigit, posAfterNextDigit)
                        posAfterNextDigit = false
                    }
                    nextDigit = s[index]
                }
                if (index == selectedIndex) {
                    posAfterNextDigit = true
                }
            }
            if (nextDigit != 0.toChar()) {
                finalValue = formatDigit(nextDigit, posAfterNextDigit)
            }
        }

        // Null when the text has no digits, and then afterTextChanged leaves the text unchanged.
        return finalValue
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
