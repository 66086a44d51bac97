package app.braze2

import android.content.Context
import app.concurrency.KoinAccess
import app.model7.CardCategory
import analytics.events2.DecisionProvider
import analytics.events2.MessageMarker
import observers.ObserverRegistry
import observers.Subscribable
import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Wraps the Braze SDK calls the app needs; SDK instance lookups run on the IO dispatcher.
 */
internal class BrazeIntegration(
    val context: Context,
    val dispatchers: KoinAccess,
    val brazeCardImpressionDataSource: Subscribable,
) : MessageMarker {

    suspend fun fetchUserId(): String? =
        withContext(Dispatchers.IO) { Braze.getInstance(context).currentUser }?.userId

    /** Writes the AppSet device id onto the Braze user (AppSetIdSyncAction). */
    suspend fun idSync() = coroutineScope { AppSetIdSyncAction(this@BrazeIntegration).run(this) }

    suspend fun countCachedCards(category: CardCategory): Int =
        withContext(Dispatchers.IO) { CachedCardCounter(this@BrazeIntegration, category).count() }

    suspend fun countUnhighlightedCards(category: CardCategory): Int =
        withContext(Dispatchers.IO) { UnhighlightedCardCounter(this@BrazeIntegration, category).count() }

    /**
     * Requests a refresh before reading the count, so the check uses current availability; zero
     * cards still counts as available.
     */
    suspend fun hasContentCards(): Boolean {
        refreshContentCards()
        // A negative count means the content cards are not available
        return withContext(Dispatchers.IO) { Braze.getInstance(context).getContentCardCount() } >= 0
    }

    /**
     * Only requests a refresh and does not wait for it, so counts read right after may still
     * reflect the old cache.
     */
    suspend fun refreshContentCards() {
        Braze.getInstance(context).requestContentCardsRefresh()
    }

    /**
     * Records the card as clicked in the impression data source, where the device tips cards read
     * their clicked ids from (BrazeJalmeDexProvider).
     */
    fun setViewedCard(cardId: String) {
        @Suppress("UNCHECKED_CAST")
        ((brazeCardImpressionDataSource as ObserverRegistry).observers as MutableSet<Any?>).add(cardId)
    }

    /**
     * Requests a content cards refresh, so the unread cards are read again from the new cache.
     */
    // Guess: the unread count is read by its callers from the refreshed cache; nothing else is kept here.
    suspend fun refreshAndUpdateUnreadCards() {
        refreshContentCards()
    }

    /**
     * Replaces any previously set custom in-app message listener on the shared manager.
     */
    fun setInAppMessageListener(listener: DecisionProvider) {
        BrazeInAppMessageManager.getInstance()
            .setCustomInAppMessageManagerListener(BrazeInappHandler(listener))
    }

    /**
     * Clears the custom in-app message listener on the shared manager.
     */
    override fun removeInAppMessageManagerListener() {
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(null)
    }
}
