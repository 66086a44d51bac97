package com.jalnerio.thirdparties.braze.appInbox

import app.model7.CardCategory
import app.util.ext.categorizedBy
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import kotlinx.parcelize.Parcelize

/**
 * The app inbox's content cards (AppInboxFragment): the inbox's own cards, in Braze's default order.
 * Guess: no body survives; the inbox counts the same cards (CardCategory.INBOX).
 */
@Parcelize
class ContentCardUpdateHandler : DefaultContentCardsUpdateHandler() {
    override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> =
        BrazeContentCardUtils.defaultCardHandling(event.allCards.filter { it.categorizedBy(CardCategory.INBOX) })
}
