/*
 * Holds a set of shipping texts, a modifier and three content slots, and passes all of them, with
 * adjusted change flags, to one rendering call each time it is invoked.
 */
package app.ui.lambdas2

import content.ContentLambda
import androidx.compose.runtime.Composer
import runtime.ComposerUtils
import androidx.compose.ui.Modifier as Modifier2
import kotlin.jvm.functions.Function2

class ShippingContentLambda(
    val title: String,
    val subtitle: String,
    val caption: String,
    val label: String,
    val value: String,
    val hint: String,
    val modifier: Modifier2,
    val topContent: ContentLambda,
    val middleContent: ContentLambda,
    val bottomContent: ContentLambda,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags stored at construction get bit 0 forced on before conversion; for example, a
        // stored 4 becomes 5 and a stored 5 stays 5.
        val updatedFlags = ComposerUtils.updateChangedFlags(changedFlags or 1)
        kotlin.jvm.internal.q_2.g(title, subtitle, caption, label, value, hint,
            modifier, topContent, middleContent, bottomContent, composer, updatedFlags)
    }
}
