package textviews

import android.widget.TextView

/**
 * Sets [text] only when its characters differ from the current text, so an unchanged value keeps
 * the cursor, the spans and any text watcher quiet.
 */
fun TextView.setTextIfChanged(text: CharSequence?) {
    if (this.text.toString() != text.toString()) {
        this.text = text
    }
}
