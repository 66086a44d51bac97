package app.sync

import analytics.events2.MessageMarker
import app.braze2.BrazeIntegration
import app.model7.CardCategory

/**
 * The app inbox's unread message count (its class was lost; bound as [CrmSyncHandler], as app/di19
 * ModuleConfigurator registers it; app/ui/state4 DependencyFactory kind 14 builds it from the CRM
 * wrapper). Guess: the inbox's content cards not seen yet, as the home screen counts the device
 * tips' (BrazeIntegration.countUnhighlightedCards).
 */
class CrmThirdPartyHandler(
    private val crmThirdPartyWrapper: MessageMarker,
) : CrmSyncHandler {
    override suspend fun invoke(): Int =
        (crmThirdPartyWrapper as BrazeIntegration).countUnhighlightedCards(CardCategory.INBOX)
}
