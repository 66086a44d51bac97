/*
 * Counts the cached Braze content cards in one category whose indicator is not highlighted,
 * requesting a content cards refresh first.
 */
package app.braze2

import app.model7.CardCategory
import app.util.ext.categorizedBy
import com.braze.Braze

internal class UnhighlightedCardCounter(
    private val integration: BrazeIntegration,
    private val filter: CardCategory,
) {

    suspend fun count(): Int {
        integration.refreshContentCards()
        // For example, three matching cards with one highlighted give 2, and a null cache gives 0.
        return Braze.getInstance(integration.context)
            .getCachedContentCards()
            ?.count { !it.isIndicatorHighlighted && it.categorizedBy(filter) }
            ?: 0
    }
}
