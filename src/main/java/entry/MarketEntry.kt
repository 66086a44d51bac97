package entry

import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation request to the market selection screen; Koin provides it for the SelectionParams
 * (like app.dialog2.Route and app.review.params.Action for their screens).
 */
interface MarketEntry : ParcelableNavigationRequest
