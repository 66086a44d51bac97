package com.jalnerio.thirdparties.braze.appInbox

import com.braze.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler
import kotlinx.parcelize.Parcelize

/**
 * How the app inbox's content cards are drawn (AppInboxFragment). Guess: no body survives; Braze's
 * default card views.
 */
@Parcelize
class ContentCardsViewBindingHandler : DefaultContentCardsViewBindingHandler()
