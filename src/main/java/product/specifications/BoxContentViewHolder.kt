/*
 * Holds a product-detail binding whose root becomes the item view for the box-content rows that
 * SpecificationsAdapter fills in.
 */
package product.specifications

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ProductDetailBinding

class BoxContentViewHolder(val binding: ProductDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
