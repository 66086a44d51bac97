package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.diff.DiffCallback
import app.recycler.ViewHolderFactory
import offer.details.model.OfferDetailsUiState
import offerdetails.OfferDetailsViewHolder

/**
 * The offer-details list: every row is built by [holderFactory] and bound to its
 * [OfferDetailsUiState].
 */
class OfferDetailsAdapter(
    private val holderFactory: ViewHolderFactory,
    diffCallback: DiffUtil.ItemCallback<OfferDetailsUiState>,
) : ListAdapter<OfferDetailsUiState, OfferDetailsViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferDetailsViewHolder =
        holderFactory.createHolder(parent) as OfferDetailsViewHolder

    override fun onBindViewHolder(holder: OfferDetailsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /** DiffCallback kind 0: same row when text and description match, same content when equal. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OfferDetailsUiState> =
            DiffCallback(0) as DiffUtil.ItemCallback<OfferDetailsUiState>
    }
}
