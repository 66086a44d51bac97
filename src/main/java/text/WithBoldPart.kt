package text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Returns this text with the first occurrence of [part] in bold; the text is returned unstyled
 * when [part] is empty or absent.
 */
fun String.withBoldPart(part: String): CharSequence {
    val start = if (part.isEmpty()) -1 else indexOf(part)
    if (start < 0) return this
    return SpannableString(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
