/*
 * Callback that styles a character range of an AnnotatedString builder held in a Ref and tags that
 * range with a URL annotation.
 */
package app.callbacks

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Ref

class ResultHandler(
    val tag: Int,
    val target: Any?,
    val extra: Any?,
    val url: String,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (tag) {
            // Tag 0 (launching an intent for a result through the presenter's lost result holder)
            // is moved out of the build; nothing constructs it.
            0 -> throw IllegalArgumentException("Unknown tag $tag")
            else -> {
                // p1 and p2 are the start and end offsets, end exclusive; (3, 8) covers characters
                // 3 to 7.
                val start = p1 as Int
                val end = p2 as Int
                // The builder is read through the Ref on each call, so the current builder gets
                // the span.
                val builder = (target as Ref.ObjectRef<AnnotatedString.Builder>).element
                val style = extra as TextStyle
                // Only colour, size, weight, style and decoration are copied from the TextStyle.
                builder.addStyle(
                    SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontStyle = style.fontStyle,
                        textDecoration = style.textDecoration,
                    ),
                    start,
                    end,
                )
                // Readers must query the tag "URL" over the same range.
                builder.addStringAnnotation("URL", url, start, end)
                Unit
            }
        }
}
