package offerdetails

import app.recycler.BaseViewHolder
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.features.buyback.funnel.questions.databinding.ItemOfferDetailsBinding
import offer.details.model.OfferDetailsUiState

/**
 * One offer-details row: the question as the row's text and the answer as its description.
 */
class OfferDetailsViewHolder(private val binding: ItemOfferDetailsBinding) : BaseViewHolder<OfferDetailsUiState>(binding.root) {

    override fun bind(item: OfferDetailsUiState) {
        binding.root.applyUiState(ListItemUiState(text = item.text, description = item.description))
    }
}
