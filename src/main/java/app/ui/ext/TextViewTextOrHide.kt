package app.ui.ext

import android.view.View
import android.widget.TextView

/** Sets the text, and hides the view (GONE) when the text is null or empty. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
