/*
 * Holds the PriceCardBinding whose views CheckoutResultInfoAdapter fills for the main receipt row.
 */
package app.receipt

import ui.binding.PriceCardBinding

import androidx.recyclerview.widget.RecyclerView

class MainReceiptViewHolder(val binding: PriceCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
