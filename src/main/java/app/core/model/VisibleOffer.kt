/*
 * AddToCartBatch subtype carrying a click command and a deferred seen action.
 */
package app.core.model

import app.braze.deferred.DeferredAction
import app.favorites2.PageCommand
import offer.AddToCartBatch

data class VisibleOffer(
    val onClick: PageCommand,
    val onVisibleOfferSeen: DeferredAction,
) : AddToCartBatch()
