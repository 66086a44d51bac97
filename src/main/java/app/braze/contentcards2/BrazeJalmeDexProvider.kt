/*
 * Splits cached device-tip content cards into clicked and unclicked groups, after first replaying
 * clicks recorded by the impression source onto them.
 */
package app.braze.contentcards2

import com.braze.Braze
import com.braze.ui.contentcards.BrazeContentCardUtils
import observers.ObserverRegistry
import observers.Subscribable
import jalmedex.CardPartition
import app.model7.CardCategory
import app.util.ext.categorizedBy as hasCategory

class BrazeJalmeDexProvider(
    private val brazeInstance: Braze,
    private val brazeCardImpressionDataSource: Subscribable
) : ContentCardProvider {
    override fun partitionDeviceTipCards(): CardPartition {
        // The observer list is copied once, and its entries are compared with card ids as ids that
        // were already clicked.
        val clickedCardIds = (brazeCardImpressionDataSource as ObserverRegistry).observers.toList()
        // If there are no cached cards, an empty partition is returned.
        return brazeInstance.getCachedContentCards()
            ?.let { BrazeContentCardUtils.defaultCardHandling(it) }
            ?.asSequence()
            ?.filter {
                it.hasCategory(CardCategory.DEVICE_TIPS)
            }?.distinctBy {
                it.id
            }?.onEach { card ->
                // Replay clicks recorded by the impression data source onto the cached cards
                if (card.id in clickedCardIds && !card.isClicked) {
                    card.logClick()
                }
            }?.partition {
                // The lazy sequence runs onEach before this test for each card, so replayed clicks
                // end up in the first, clicked list.
                it.isClicked
            }?.let { CardPartition(it.first, it.second) }
            ?: CardPartition(emptyList(), emptyList())
    }
}
