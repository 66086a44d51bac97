/*
 * Watches one card field's text and passes each change to the dialog's presenter as an input
 * event. For the expiry date field, it first rewrites the text into slash-separated digit pairs.
 */
package cyvotec

import android.text.Editable
import android.text.TextWatcher
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import app.payment.card.CardInputField
import app.payment.card.ExpiryDateField
import app.payment.card.FieldInputEvent
import textutil.consumeCharSequence

public class CreditCardTextWatcher(
    @JvmField val field: CardInputField,
    @JvmField val dialog: CyvoTec,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        consumeCharSequence(s)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (field is ExpiryDateField) {
            // Inserts a slash after every two digits and pads a single digit above 1 with a leading zero.
            runCatching {
                val text = s.toString()
                val digits = Regex("\\D").replace(text, "")
                // The lookahead adds a slash only when another digit follows, so 1225 becomes
                // 12/25, 122 becomes 12/2, and 12 stays 12 with no trailing slash.
                var formatted = Regex("(\\d{2})(?=\\d)").replace(digits, "\$1/")
                if (formatted.length == 1 && formatted.toIntOrNull() != null && formatted.toInt() > 1) {
                    formatted = "0" + formatted
                }
                // Replacing the Editable calls afterTextChanged again, and that nested call finds
                // the text already formatted and stops, so skipping equal text ends the loop.
                if (text != formatted) {
                    s.replace(0, text.length, formatted)
                }
            }
        }
        dialog.presenter.onFieldInput(FieldInputEvent(s, field))
    }
}
