package app.buyback.params

import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation request to the buyback ship-item funnel (ShipItemFunnelDestination), resolved from
 * Koin with the order's OrderIdParams; buyback.navigation.ShipItem delegates to it.
 */
interface OfferEvent : ParcelableNavigationRequest
