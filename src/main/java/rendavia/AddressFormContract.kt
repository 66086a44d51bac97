package rendavia

import app.nav.context.ParcelableNavigationRequest

/**
 * The student offer's web page direction: RendaViaWebNavigation, which the offer's view model posts, hands on
 * each member to the one that Koin builds for its page (RendaViaWebNavigationImpl, which shows RendaViaWebDialog).
 * Lost (the first commit names it in this package); written from those two, whose members are
 * ParcelableNavigationRequest's. A type of its own, so that Koin tells it from the other directions.
 */
interface AddressFormContract : ParcelableNavigationRequest
