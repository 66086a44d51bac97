/*
 * Supplies three lazy-list item bodies chosen by kind. Kind 0 shows the left-tips headline, kind 1
 * shows the done-tips headline, and any other kind shows a spacer sized by
 * ThemeDimens.largeSpacing. The companion holds one shared instance for each kind.
 */
package app.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.providers2.ThemeDimens
import app.resources10.StringResourceIds
import diagnostics.DiagnosticTracker
import spacers.SpacerComposables

class JalmeDexItemContent(
    val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Each branch skips recomposition when the changed mask shows nothing new and the
                // composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DiagnosticTracker.headline(StringResourceIds.device_tips_left_headline, composer, 0)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DiagnosticTracker.headline(StringResourceIds.device_tips_done_headline, composer, 0)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SpacerComposables.spacer(
                        composer,
                        androidx.compose.foundation.layout.d_2.e(Modifier, ThemeDimens.largeSpacing)
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val LEFT_TIPS_ITEM = JalmeDexItemContent(kind = 0)

        @JvmField
        val DONE_TIPS_ITEM = JalmeDexItemContent(kind = 1)

        /**
         * Kind 2 has no branch of its own, so this instance takes the spacer path.
         */
        @JvmField
        val DEFAULT_ITEM = JalmeDexItemContent(kind = 2)
    }
}
