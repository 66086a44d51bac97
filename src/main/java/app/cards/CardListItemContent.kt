/*
 * Composes the row for cards[index] in a lazy list through CardRowComposables.drawCard, forwarding
 * showBadge and onClick, and skips it when the flags and composer allow.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.listing.CardRowComposables
import com.braze.models.cards.Card

class CardListItemContent(
    val cards: List<Card>,
    val showBadge: Boolean,
    val onClick: (Card) -> Unit,
) : Function4<@kotlin.jvm.JvmSuppressWildcards LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the index changed unless the caller already did
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs bits 0x80 and 0x10 set and 0x01 clear: with changed 0 and an unchanged
        // index, dirty becomes 16, which lacks 0x80, so the row is drawn.
        if ((dirty and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CardRowComposables.drawCard(
                cards[index],
                index,
                showBadge,
                onClick,
                null,
                composer,
                dirty and 0x70,
            )
        }
        return Unit
    }
}
