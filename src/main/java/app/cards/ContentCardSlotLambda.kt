/*
 * Provides slot content chosen by kind: kind 0 draws a Card in the INBOX category and returns
 * true, kind 1 draws a primary button labeled from a string resource, and any other kind draws a
 * close button tagged CLOSE; the others return Unit. Each branch keeps its click handler in the
 * composer's remembered slot and rebuilds it only when action changed (for kind 0, also the card)
 * or nothing was stored yet, so recomposition reuses the same handler. Every argument arrives
 * untyped and is cast per kind.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.actions.CardActionLambda
import app.common.AppBarComposables
import app.buttons.ActionButtonModel
import app.buttonviews.ButtonComposables
import app.callbacks.CallbackAction
import app.category.CardCategory
import app.favorites2.CardComposables
import app.layout.NavBarScope
import app.layout.StickyBarScope
import app.resources.R
import app.strings.StringResources
import com.braze.models.cards.Card

class ContentCardSlotLambda(
    val kind: Int,
    val action: (Any?) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any =
        when (kind) {
            0 -> {
                val card = scope as Card
                val c = composer as Composer
                val changed = (flags as Number).toInt()
                // Every startReplaceGroup here is matched by an endReplaceGroup in the same
                // branch, and the inner pair encloses only the remembered handler.
                c.startReplaceGroup(2086744811)
                val category = CardCategory.INBOX
                c.startReplaceGroup(-1300670929)
                val invalid = c.changed(action) or c.changedInstance(card)
                var onClick = c.rememberedValue()
                // Composer.Empty means no value was remembered yet, so the first composition
                // always creates the CardActionLambda.
                if (invalid || onClick === Composer.Empty) {
                    onClick = CardActionLambda(action, 15, card)
                    c.updateRememberedValue(onClick)
                }
                c.endReplaceGroup()
                // Flags are (changed and 0xe) or 0x30: changed 0x1f gives 0x3e, keeping bits 0x2
                // to 0x8 and always adding 0x30.
                CardComposables.drawCard(card, category, null, onClick as (Any?) -> Any?, c, changed and 0xe or 0x30, 4)
                c.endReplaceGroup()
                true
            }

            1 -> {
                scope as StickyBarScope
                val c = composer as Composer
                val changed = (flags as Number).toInt()
                // (changed and 0x11) xor 0x10 is zero only when 0x10 is set and 0x01 is clear;
                // changed 0x10 lets a skipping composer jump to the group end, while changed 0
                // always draws.
                if ((changed and 0x11 xor 0x10) != 0 || !c.skipping) {
                    val label = StringResources.getString(c, R.string.review_collection_summary_cta)
                    c.startReplaceGroup(1914160114)
                    val invalid = c.changed(action)
                    var onClick = c.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = CallbackAction(19, action)
                        c.updateRememberedValue(onClick)
                    }
                    c.endReplaceGroup()
                    ButtonComposables.primaryButton(
                        ActionButtonModel(label, null, false, null, null, null, false, false, null, onClick as () -> Unit, 2046),
                        androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                        c,
                        48,
                        0,
                    )
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                scope as NavBarScope
                val c = composer as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x11 xor 0x10) != 0 || !c.skipping) {
                    val closeModifier = Modifier.testTag("CLOSE")
                    c.startReplaceGroup(-1234870174)
                    val invalid = c.changed(action)
                    var onClose = c.rememberedValue()
                    if (invalid || onClose === Composer.Empty) {
                        onClose = CallbackAction(21, action)
                        c.updateRememberedValue(onClose)
                    }
                    c.endReplaceGroup()
                    AppBarComposables.closeButton(closeModifier, onClose as () -> Unit, c, 6, 0)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
        }
}
