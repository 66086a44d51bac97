// Stand-in for com.braze.ui.contentcards.BrazeContentCardUtils of newer Braze Android UI SDKs (the
// served android-sdk-ui 30.0.0 has no such class; it does the same handling inline in
// DefaultContentCardsUpdateHandler.handleCardUpdate). Order: pinned cards first, newer (created)
// first, then card id descending (the served check for invalid Braze actions is internal to the SDK). Remove this file when a Braze UI SDK that has the class is on the class path.
package com.braze.ui.contentcards

import com.braze.models.cards.Card

object BrazeContentCardUtils {
    fun defaultCardHandling(cards: List<Card>): List<Card> =
        cards.sortedWith { cardA, cardB ->
            when {
                cardA.isPinned && !cardB.isPinned -> -1
                !cardA.isPinned && cardB.isPinned -> 1
                cardA.created > cardB.created -> -1
                cardA.created < cardB.created -> 1
                cardA.id > cardB.id -> -1
                cardA.id < cardB.id -> 1
                else -> 0
            }
        }
}
