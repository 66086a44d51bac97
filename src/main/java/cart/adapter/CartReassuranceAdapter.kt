package cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.res.Id
import app.cart.res.Layout2
import app.cart.ui.CartReassuranceViewHolder
import app.diff.DiffCallback
import app.util.ext.findChildViewById
import com.jalnerio.features.ecommerce.cart.ui.recyclerview.custom.CartReassuranceBlockView
import ui.binding.MultiViewHolder
import app.checkout5.CartFooterItem

/**
 * Lists the cart footer reassurance block, with the lifecycle owner passed on to each view holder.
 */
internal class CartReassuranceAdapter(val lifecycleOwner: LifecycleOwner) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Every item gets the same footer layout whatever the viewType, so this adapter should only
     * hold CartFooterItem entries.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(Layout2.item_cart_footer, parent, false)
        val id = Id.cartReassuranceBlock
        // A layout without the reassurance block fails here straight away and names the missing
        // ID, rather than failing later during bind.
        val cartReassuranceBlock = findChildViewById(view, id) as CartReassuranceBlockView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        return CartReassuranceViewHolder(
            MultiViewHolder(view as ConstraintLayout, cartReassuranceBlock, 9),
            lifecycleOwner,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the list holds anything other than
        // CartFooterItem. The holder shows the block's state and applies the loading flag on every
        // bind, so a recycled holder never keeps the visibility from its previous item.
        (holder as CartReassuranceViewHolder).bind(getItem(position) as CartFooterItem)
    }

    companion object {
        val DIFF_CALLBACK = DiffCallback(17)
    }
}
