package app.buyback.params

import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation to the reject-counter-offer modal (see app.navigation.buyback.RejectCounterOffer,
 * which delegates to the implementation Koin gives for its OrderIdKeyParams).
 */
interface RejectCounterOfferNavigation : ParcelableNavigationRequest
