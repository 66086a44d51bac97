package adapters

import app.recycler.ViewHolderFactory
import rx.MultiTypeFactory

/**
 * Builds the offer-details row holders: item_offer_details (a ListRowView root) inflated into its
 * parent without attaching. R8 merged this role into MultiTypeFactory as kind 2, which builds them.
 */
object OfferDetailsItemBinder : ViewHolderFactory by MultiTypeFactory(2)
