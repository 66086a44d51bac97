package app.funnel.destinations

import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation request to the buyback PrineLio screen (PrineLioDestination), resolved from Koin with
 * the PrineLioParams; PrineLioDestination2 delegates to it.
 */
interface AddressResult : ParcelableNavigationRequest
