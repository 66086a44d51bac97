package app.quasaro

import app.braze.matchesCategory
import app.crm.CardCategory
import app.jalmedex.JalmeDexStatus
import app.devices.AnalyticsTracker
import app.analytics.properties.TipsCompletedProperty
import app.analytics.properties.TipsNewProperty
import app.analytics.properties.TipsRemainingProperty
import analytics.events2.MessageMarker
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.braze.Braze

internal class JalmeDexCalculator(
    private val crmThirdPartyWrapper: MessageMarker,
    private val analytics: AnalyticsRouter,
    private val shouldShowDevicesSyncUseCase: AnalyticsTracker
) : JalmeDexUseCase {

    override suspend fun execute(): JalmeDexStatus? {
        // When devices are available no tips status is produced.
        if (shouldShowDevicesSyncUseCase.isDevicesAvailable()) {
            return null
        }

        val category = CardCategory.DEVICE_TIPS
        val totalNumberOfCards = crmThirdPartyWrapper.countCachedCards(category)
        val numberOfCardsUnhighlighted = crmThirdPartyWrapper.countUnhighlightedCards(category)
        val cards = Braze
            .getInstance(crmThirdPartyWrapper.getContext())
            .cachedContentCards

        // Only clicked cards in the tips category count as read; a null card cache counts as 0.
        val numberOfCardsRead = cards?.count { it.isClicked && it.matchesCategory(category) } ?: 0
        val numberRemainingCards = totalNumberOfCards - numberOfCardsRead

        // No cards means no status, which also keeps the division below from dividing by zero.
        if (totalNumberOfCards <= 0 || numberOfCardsRead < 0) return null

        analytics.trackUserProperty(
            TipsRemainingProperty(
                count = numberRemainingCards
            )
        )
        analytics.trackUserProperty(
            TipsNewProperty(
                count = numberOfCardsUnhighlighted
            )
        )
        analytics.trackUserProperty(
            TipsCompletedProperty(
                count = numberOfCardsRead
            )
        )

        // Example: 2 read of 8 cards gives 0.25.
        val progress = numberOfCardsRead.toFloat() / totalNumberOfCards

        return JalmeDexStatus(
            totalCards = totalNumberOfCards,
            cardsRead = numberOfCardsRead,
            totalNewTips = numberOfCardsUnhighlighted,
            remainingCards = numberRemainingCards,
            progress = progress.coerceAtLeast(0.05f)
        )
    }
}
