package app.text

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [fullText] with its [link] part tappable: a tap calls [onLinkClick]. The link must appear
 * verbatim in [fullText]; when it does not, the text shows with no link.
 * Guess: the click gets [targetUrl] when given, else the link text (the one caller passes null and
 * ignores the argument).
 */
fun TextView.setLinkifiedText(
    fullText: CharSequence,
    link: String,
    targetUrl: String?,
    onLinkClick: (String) -> Unit,
) {
    val spannable = SpannableString(fullText)
    val start = fullText.indexOf(link)
    if (start >= 0 && link.isNotEmpty()) {
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLinkClick(targetUrl ?: link)
                }
            },
            start,
            start + link.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Needed for the span to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
    text = spannable
}
