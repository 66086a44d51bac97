/*
 * Counts the cached Braze content cards in one category, requesting a content cards refresh first.
 */
package app.braze2

import app.model7.CardCategory
import app.util.ext.categorizedBy
import com.braze.Braze

internal class CachedCardCounter(
    private val integration: BrazeIntegration,
    private val filter: CardCategory,
) {

    suspend fun count(): Int {
        integration.refreshContentCards()
        // A null cache counts as 0.
        return Braze.getInstance(integration.context)
            .getCachedContentCards()
            ?.count { it.categorizedBy(filter) }
            ?: 0
    }
}
