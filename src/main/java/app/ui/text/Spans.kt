package app.ui.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

/** This text with every occurrence of each of [texts] in bold (null or empty entries are skipped). */
fun String.boldTexts(texts: List<String?>): SpannableString {
    val spannable = SpannableString(this)
    for (text in texts) {
        if (text.isNullOrEmpty()) continue
        forEachOccurrence(text) { start, end ->
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

/**
 * This text with every occurrence of each key of [links] made clickable, running its action; the links are
 * drawn in [linkColor] when one is given (else in the theme's link colour).
 */
fun String.applyLinkSpans(links: Map<String, () -> Unit>, linkColor: Int? = null): SpannableString {
    val spannable = SpannableString(this)
    for ((text, action) in links) {
        if (text.isEmpty()) continue
        forEachOccurrence(text) { start, end ->
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = action()

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        if (linkColor != null) ds.color = linkColor
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
    return spannable
}

private inline fun String.forEachOccurrence(text: String, block: (start: Int, end: Int) -> Unit) {
    var start = indexOf(text)
    while (start >= 0) {
        block(start, start + text.length)
        start = indexOf(text, start + text.length)
    }
}
