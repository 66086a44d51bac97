package app.callbacks

import android.content.Intent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback chosen by tag: launching an intent for a result, or styling a linked text
 * range.
 */
class ResultHandler(
    val tag: Int,
    val target: Any?,
    val extra: Any?,
    val url: String,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (tag) {
            0 -> {
                val intent = p2 as Intent
                val holder = (target as PresenterView).resultHolder
                // The continuation is queued before launching so it is already in place when the
                // result comes back.
                holder.continuations.add(extra as Continuation<Any?>)
                // Only the most recent url is kept, so overlapping launches share whichever url
                // was set last.
                holder.contract.url = url
                holder.launcher.launch(intent)
                Unit
            }
            else -> {
                val start = p1 as Int
                val end = p2 as Int
                val builder = (target as Ref.ObjectRef<AnnotatedString.Builder>).element
                val style = extra as TextStyle
                // Copies only colour, size, weight, style and decoration from the text style into
                // the span; other properties are dropped.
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
                // Start and end work as in addStyle, so the URL annotation covers exactly the
                // styled characters.
                builder.addStringAnnotation("URL", url, start, end)
                Unit
            }
        }
}
