/*
 * Attached to one field, each instance sends every new text of that field to the view model.
 * FIRST_NAME goes to onFirstNameChanged, LAST_NAME to onLastNameChanged, and any other kind to
 * onEmailChanged. The before and after callbacks only hand their argument to the consume helpers,
 * the same way for every kind.
 */
package app.account5

import android.text.Editable
import android.text.TextWatcher
import app.cart.util.consumeCharSequence
import app.cart.util.consumeEditable
import com.jalnerio.features.account.information.AccountInformationActivity

// Forwards edits of one field, selected by kind, to the view model.
class AccountInformationTextWatcher(val activity : AccountInformationActivity, val kind: Int) : TextWatcher{

    companion object {
        const val FIRST_NAME = 0
        const val LAST_NAME = 1
    }

    override fun afterTextChanged(s: Editable?) {
        when(kind){
            FIRST_NAME -> consumeEditable(s)
            LAST_NAME -> consumeEditable(s)
            else -> consumeEditable(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when(kind){
            FIRST_NAME -> consumeCharSequence(s)
            LAST_NAME -> consumeCharSequence(s)
            else -> consumeCharSequence(s)
        }
    }

    /**
     * Runs on each change, so the view model gets the full current text at once rather than only
     * when editing ends.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when(kind){
            FIRST_NAME -> {
                activity.viewModel.onFirstNameChanged(s.toString())
            }

            LAST_NAME -> {
                activity.viewModel.onLastNameChanged(s.toString())
            }

            else -> activity.viewModel.onEmailChanged(s.toString())
        }
    }
}
