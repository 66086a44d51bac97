package app.callbacks3

import app.contentcards.ContentCardsListState
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.contentcards.ContentCardsFragment

/**
 * The library kinds of the R8 lambda group CallbackInvoker (moved out of it, bodies unchanged): the
 * Braze SDK's own log-message lambdas of its content cards list, web view client and content cards
 * fragment, which R8 had merged with the app's callbacks. Nothing in the app creates these kinds
 * (the served Braze SDK holds its own), so this file is kept out of the build; it calls obfuscated
 * Braze members.
 */
class LibraryCallbackInvoker(
    val kind: Int,
    val payload: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            27 -> {
                val widget = payload as ContentCardsListState
                return ContentCardsListKt.c(widget)
            }
            28 -> {
                val client = payload as BrazeWebViewClient
                return BrazeWebViewClient.f(client)
            }
            else -> {
                val event = payload as ContentCardsUpdatedEvent
                return ContentCardsFragment.J(event)
            }
        }
    }
}
