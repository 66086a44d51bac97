package app.spannable

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The text of [textId] followed by the drawable [drawableId] as an image span, drawn at
 * [widthPx] x [heightPx] and tinted with the colour [colorId]. Null when the drawable cannot be
 * loaded.
 */
fun buildImageSpan(
    resources: Resources,
    textId: Int,
    drawableId: Int,
    heightPx: Int,
    widthPx: Int,
    colorId: Int,
): SpannableString? {
    val drawable = ResourcesCompat.getDrawable(resources, drawableId, null)?.mutate() ?: return null
    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, colorId, null))
    drawable.setBounds(0, 0, widthPx, heightPx)
    // Guess: the logo follows the text after one space, in a placeholder character of its own.
    val text = resources.getString(textId) + "  "
    val result = SpannableString(text)
    result.setSpan(ImageSpan(drawable), text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}
