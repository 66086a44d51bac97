package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.CardItemHolder
import app.productpage.res.LayoutIds
import app.recycler.ViewHolderFactory
import app.ui.binding.BuybackKycRowBinding
import com.google.android.material.card.MaterialCardView
import com.jalnerio.R

/**
 * The row factory of the insurances screen's packs list (CardItemHolder.FACTORY, kind 0): inflates
 * item_product_insurance_pack and binds it as the card variant of BuybackKycRowBinding that
 * CardItemHolder reads (container: the card, rowView: the benefits list, iconView: the header
 * image, statusView: the "included" tag, titleView: the price, subtitleView: the title).
 * The factory is lost; written from CardItemHolder. Guess: the layout's views (the layout is lost).
 */
class CardItemHolderFactory(private val kind: Int) : ViewHolderFactory {

    override fun createHolder(parent: ViewGroup): Any {
        val card = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_product_insurance_pack, parent, false) as MaterialCardView
        val binding = BuybackKycRowBinding(
            card,
            card.findViewById(R.id.benefitsList),
            card.findViewById(R.id.image),
            card.findViewById(R.id.includedTag),
            card.findViewById(R.id.price),
            card.findViewById(R.id.title),
            4,
        )
        return CardItemHolder(binding)
    }
}
