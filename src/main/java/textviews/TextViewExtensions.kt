package textviews

import android.view.View
import android.widget.TextView

/**
 * Helpers that bind texts from screen states to TextViews.
 */
object TextViewExtensions {
    /**
     * Shows [text], or hides the view when there is no text to show.
     */
    @JvmStatic
    fun setOptionalText(textView: TextView, text: CharSequence?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Sets [text] on the view, leaving its visibility as it is.
     */
    @JvmStatic
    fun applyText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }
}
