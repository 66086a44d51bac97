/*
 * Listens for focus changes on one card input and, only when it loses focus, tells the dialog's
 * presenter which field was left; gaining focus does nothing.
 */
package cyvotec

import android.view.View
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import com.google.android.material.textfield.TextInputEditText
import app.payment.card.CardInputField

public class CardFieldFocusListener(
    @JvmField val input: TextInputEditText,
    @JvmField val dialog: CyvoTec,
    @JvmField val field: CardInputField,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            input.text
            dialog.presenter.onFieldFocusLost(field)
        }
    }
}
