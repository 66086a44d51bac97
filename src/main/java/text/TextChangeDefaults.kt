package text

import android.text.Editable

/**
 * The before/after callbacks of a text watcher that acts only when the text changes: they do
 * nothing with the text (as the empty default actions of androidx's addTextChangedListener).
 */
object TextChangeDefaults {

    /** Nothing to do before the text changes. */
    @JvmStatic
    fun beforeTextChanged(text: CharSequence?) {
    }

    /** Nothing to do once the edit is done. */
    @JvmStatic
    fun afterTextChanged(text: Editable?) {
    }
}
