package cart.adapter

import androidx.recyclerview.widget.DiffUtil
import app.diff.DiffCallback
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory

/**
 * CART ADAPTER listing
 * the cart's Compose swap row (CartSwapItem),
 * built by CartInfoBlockViewHolder.COMPOSE_FACTORY;
 * the cart fragment's FactoryFunction kind builds it with [DIFF_CALLBACK].
 */
class CartComposeAdapter(viewHolderFactory: ViewHolderFactory, diffCallback: DiffUtil.ItemCallback<Any>) :
    DiffListAdapter(viewHolderFactory, diffCallback) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = DiffCallback(21)
    }
}
