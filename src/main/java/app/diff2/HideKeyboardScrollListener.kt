/*
 * Hides the soft keyboard for the list's window when the user starts dragging a RecyclerView.
 */
package app.diff2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

class HideKeyboardScrollListener: RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the start of a drag triggers this; settling and idle states leave the keyboard as
        // it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val context: Context = recyclerView.context
            (context.getSystemService(InputMethodManager::class.java) as InputMethodManager).hideSoftInputFromWindow(recyclerView.windowToken, 0)
        }
    }
}
