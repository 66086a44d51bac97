/*
 * Computes device-tips progress from cached content cards and reports it as user properties. It
 * returns null when devices are available or when no tip cards are cached. Otherwise it counts
 * cached, unhighlighted and clicked cards in the DEVICE_TIPS category, tracks the remaining, new
 * and completed counts, and returns them together with a progress fraction.
 */
package app.quasaro

import app.braze2.BrazeIntegration
import app.util.ext.categorizedBy
import app.model7.CardCategory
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
        if (shouldShowDevicesSyncUseCase.isDevicesAvailable()) {
            return null
        }

        val category = CardCategory.DEVICE_TIPS
        // The wrapper must be a BrazeIntegration; any other MessageMarker throws
        // ClassCastException at these casts.
        val totalNumberOfCards = (crmThirdPartyWrapper as BrazeIntegration).countCachedCards(category)
        val numberOfCardsUnhighlighted = (crmThirdPartyWrapper as BrazeIntegration).countUnhighlightedCards(category)
        val cards = Braze
            .getInstance((crmThirdPartyWrapper as BrazeIntegration).context)
            .getCachedContentCards()

        // A card counts as read when it is clicked and belongs to the category; a null card list
        // counts as zero.
        val numberOfCardsRead = cards?.count { it.isClicked && it.categorizedBy(category) } ?: 0
        val numberRemainingCards = totalNumberOfCards - numberOfCardsRead

        // A total of zero returns here, before the division below.
        if (totalNumberOfCards <= 0 || numberOfCardsRead < 0) return null

        analytics.trackUserProperty(
            TipsRemainingProperty(
                numberRemainingCards
            )
        )
        analytics.trackUserProperty(
            TipsNewProperty(
                numberOfCardsUnhighlighted
            )
        )
        analytics.trackUserProperty(
            TipsCompletedProperty(
                numberOfCardsRead
            )
        )

        // For example, 3 read out of 12 gives 0.25, and 0 read gives 0, which the coercion below
        // raises to 0.05.
        val progress = numberOfCardsRead.toFloat() / totalNumberOfCards

        return JalmeDexStatus(
            totalNumberOfCards,
            numberOfCardsRead,
            numberRemainingCards,
            numberOfCardsUnhighlighted,
            progress.coerceAtLeast(0.05f)
        )
    }
}
