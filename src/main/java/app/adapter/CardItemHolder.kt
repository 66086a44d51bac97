/*
 * Binds an InsurancePack to a card row: a header image, title, price, a nested list of benefit
 * strings, and a tag that shows only when the pack is included. The nested adapter is made and
 * attached once per holder, so every later bind only hands it a new list.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseViewHolder
import app.state.variants.InsurancePack
import app.ui.binding.BuybackKycRowBinding
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.material.card.MaterialCardView
import holders.CardItemHolderFactory

class CardItemHolder(private val binding: BuybackKycRowBinding) :
    BaseViewHolder<InsurancePack>(binding.container as MaterialCardView) {

    /**
     * Each card owns its own nested adapter (the benefits, compared as strings: SummaryDiffCallback 20),
     * attached once at construction and reused across binds.
     */
    private val adapter = AdapterFactories(TextItemHolder.FACTORY, AdapterFactories.headerFactory)

    /**
     * Attaching here rather than in bind keeps one adapter per holder across recycling, and bind
     * assumes it is already set.
     */
    init {
        (binding.rowView as RecyclerView).adapter = adapter
    }

    override fun bind(item: InsurancePack) {
        O1_2.E(binding.iconView as ImageView, item.headerImgUrl)
        (binding.subtitleView as TextView).text = item.title
        (binding.titleView as TextView).text = item.price
        // A recycled holder drops the previous pack's benefits here, because the list is replaced
        // on every bind.
        adapter.submitList(item.benefits)
        (binding.statusView as RevolveTagView).visibility = if (item.isIncluded) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        val FACTORY = CardItemHolderFactory(0)
    }
}
