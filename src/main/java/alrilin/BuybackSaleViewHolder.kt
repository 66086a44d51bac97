/*
 * Keeps the inflated row's binding so the adapter can rebind it for each position.
 */
package alrilin

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BuybackKycRowBinding

class BuybackSaleViewHolder(val binding: BuybackKycRowBinding) : RecyclerView.ViewHolder(binding.view) {
    companion object {
        val viewType = 0
    }
}
