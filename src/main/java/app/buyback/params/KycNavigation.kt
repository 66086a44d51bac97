package app.buyback.params

import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation request to the buyback KYC (identity check) screen, resolved from Koin with the
 * swap flow params.
 */
interface KycNavigation : ParcelableNavigationRequest
