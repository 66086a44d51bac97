/*
 * Extends the Braze content cards fragment, installing its own view binding and card update
 * handlers at construction.
 */
package com.jalnerio.thirdparties.braze.appInbox

import com.braze.ui.contentcards.ContentCardsFragment

internal class AppInboxFragment : ContentCardsFragment() {
    init {
        setContentCardsViewBindingHandler(ContentCardsViewBindingHandler())
        setContentCardUpdateHandler(ContentCardUpdateHandler())
    }
}
