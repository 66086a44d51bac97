package textlinks

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [text] with the part [linkText] made clickable; a tap runs [onClick]. A [linkColor] of
 * null keeps the theme's link colour. When [linkText] is not found in [text], the text is shown
 * without a link.
 */
fun TextView.addLinks(text: String, linkText: String, linkColor: Int?, onClick: () -> Unit) {
    val start = text.indexOf(linkText)
    if (start < 0) {
        this.text = text
        return
    }
    val spannable = SpannableString(text)
    spannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        },
        start,
        start + linkText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    linkColor?.let { setLinkTextColor(it) }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
