package app.batch

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * A text field's keyboard action listener; [kind] selects what it does. Kind 0 (the price filter's
 * minimum and maximum fields) runs [action] when the keyboard's Done is pressed.
 * Guess: no file keeps this listener's text; Done runs the field's action and is consumed, as the
 * coupon field's listener does, and any other action keeps its default handling.
 */
class EditorActionListener(private val kind: Int, private val action: () -> Any?) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when (kind) {
            0 -> if (actionId == EditorInfo.IME_ACTION_DONE) {
                action()
                true
            } else false
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
}
