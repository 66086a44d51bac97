/*
 * Wraps a string and an integer code so that one type can stand for several different text
 * composables; invoking it inside a composition dispatches on the code.
 */
package app.compat

import androidx.compose.runtime.Composable
import app.cart.util.PaymentMethodLockedContent
import app.favorites2.CardComposables
import app.revolve2.showHeader
import app.support2.CaptionText
import app.support2.DescriptionText
import app.support2.FormUtils
import app.support2.SubtitleText

class ComposeContentWrapper(private val content: String, private val id: Int, private val kind: Int) {
    // Renders the composable selected by kind with the given text
    @Composable
    operator fun invoke() {
        // Kinds 0 to 6 each map to one composable; any other value, negatives included, falls back
        // to the form label text.
        when (kind) {
            0 -> kotlin.jvm.internal.q_2.a(content)
            1 -> CardComposables.CardText(content)
            2 -> showHeader(content)
            3 -> PaymentMethodLockedContent(content)
            4 -> SubtitleText(content)
            5 -> DescriptionText(content)
            6 -> CaptionText(content)
            else -> FormUtils.labelText(content)
        }
    }
}
