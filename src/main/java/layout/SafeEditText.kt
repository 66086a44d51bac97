package layout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import logging.logError

/**
 * EditText that catches and logs any exception thrown by its onFocusChanged method.
 */
class SafeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, R.attr.editTextStyle) {

    /**
     * Wraps the framework focus handling so a throw during focus change is logged rather than
     * crashing; the view's state after a failed call is whatever super left.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        runCatching { super.onFocusChanged(focused, direction, previouslyFocusedRect) }
            .onFailure(Throwable::logError)
    }
}
