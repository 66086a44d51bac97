/*
 * Binds the cart footer. The block state goes to the CartReassuranceBlockView in view2, and
 * displayLoadingState shows or hides a skeleton. That skeleton is built once over the root view,
 * tied to the given lifecycle owner.
 */
package app.cart.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.cart.util.createSkeleton
import app.recycler.BaseViewHolder
import ui.binding.MultiViewHolder
import app.checkout5.CartFooterItem
import com.jalnerio.features.ecommerce.cart.ui.recyclerview.custom.CartReassuranceBlockView

class CartReassuranceViewHolder(
    private val binding: MultiViewHolder,
    lifecycleOwner: LifecycleOwner
) : BaseViewHolder<Any>(binding.view) {

    private val visibilityController =
        (binding.view as ViewGroup).createSkeleton(lifecycleOwner = lifecycleOwner)

    init {
        // Keeps RecyclerView from recycling this holder, which owns its own skeleton.
        setIsRecyclable(false)
    }

    override fun bind(item: Any) {
        val cartFooterItem = item as CartFooterItem
        (binding.view2 as CartReassuranceBlockView).updateUiState(cartFooterItem.blockUiState)
        when (cartFooterItem.displayLoadingState) {
            true -> visibilityController.show()
            false -> visibilityController.hide()
        }
    }
}
