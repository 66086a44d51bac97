package listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.text.StringTransformer
import com.google.android.material.textfield.TextInputLayout

/**
 * Text listener of one masked bank field (set as the mask's listener): each edit is passed to
 * [callback], and the field's layout [maskView] shows the error text [bankAccountValidation] gives
 * for it (null clears the error).
 *
 * @param owner the form view that holds the field (the first argument its callers pass).
 */
class ValidatingMaskListener(
    owner: View,
    private val callback: (CharSequence) -> Unit,
    private val maskView: TextInputLayout,
    private val bankAccountValidation: StringTransformer,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text: CharSequence = s ?: ""
        maskView.error = bankAccountValidation.transform(text.toString())
        callback(text)
    }
}
