/*
 * Holds the WebViewBinding for the total price row and uses its cardView as the item view.
 */
package app.receipt

import ui.binding.WebViewBinding

import androidx.recyclerview.widget.RecyclerView

class TotalPriceViewHolder(
    val binding: WebViewBinding,
) : RecyclerView.ViewHolder(
        binding.cardView,
    ) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
