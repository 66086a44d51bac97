package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.ViewHolderFactory
import com.jalnerio.features.buyback.funnel.questions.databinding.ItemOfferDetailsBinding
import offerdetails.OfferDetailsViewHolder

/**
 * Builds the offer-details row holders: item_offer_details (a ListRowView root) inflated into its
 * parent without attaching. R8 had merged this role into MultiTypeFactory as kind 2 (see
 * rx/LostMultiTypeFactory).
 */
object OfferDetailsItemBinder : ViewHolderFactory {
    override fun createHolder(parent: ViewGroup): Any =
        OfferDetailsViewHolder(ItemOfferDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
