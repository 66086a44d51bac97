package app.buyback.params

import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation to the buyback counter offer screen (see CounterOfferNavTarget).
 */
interface CounterOfferNavigation : ParcelableNavigationRequest
