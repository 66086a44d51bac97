/*
 * Shows the cart totals row with its call-to-action button. onCreateViewHolder inflates the row
 * layout, looks up twelve child views in a fixed order and wraps eleven of them in a
 * CartTotalPriceBinding. It then builds a CartTotalsViewHolder with the adapter's LifecycleOwner.
 * onBindViewHolder passes the item at the position to bindState. List diffing uses the companion's
 * DIFF_CALLBACK.
 */
package cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.res.Id
import app.cart.res.Layout2
import app.cart.ui.CartTotalsViewHolder
import app.diff.DiffCallback
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.action.RevolveButtonView
import app.checkout5.CartTotalPriceCtaItem
import app.cart.res.CartTotalPriceBinding

/**
 * CART ADAPTER to display the cart totals and call-to-action button.
 */
internal class CartTotalPriceAdapter(
    val lifecycleOwner: LifecycleOwner,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Every viewType gets a CartTotalsViewHolder. A missing view ends in the NullPointerException
     * below. A view that has the wrong class throws ClassCastException from its cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is not attached here; RecyclerView adds it to parent after the holder is
        // returned.
        val view = LayoutInflater.from(parent.context).inflate(Layout2.item_cart_total_price_cta, parent, false)
        // Kept outside the block so it still names the last attempted lookup after return@run.
        var id = Id.buttonCta
        // Leaves the block at the first missing view; id then names that view.
        run {
            val buttonCta = findChildViewById(view, id) as RevolveButtonView? ?: return@run
            id = Id.paymentMethodsLogos
            // The payment logos are a ComposeView, so this row mixes Compose content into a
            // view-based layout.
            val paymentMethodsLogos = findChildViewById(view, id) as ComposeView? ?: return@run
            id = Id.priceTxt
            val priceTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.serviceFeePriceTxt
            val serviceFeePriceTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.serviceFeeTxt
            val serviceFeeTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.subTotalPriceTxt
            val subTotalPriceTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.subTotalTxt
            // Required to be present, but not kept in the binding.
            findChildViewById(view, id) as TextView? ?: return@run
            id = Id.taxPriceTxt
            val taxPriceTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.taxTxt
            val taxTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.totalAfterTradeInPriceTxt
            val totalAfterTradeInPriceTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.totalAfterTradeInTxt
            val totalAfterTradeInTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.totalItemsTxt
            val totalItemsTxt = findChildViewById(view, id) as TextView? ?: return@run
            // Arguments follow CartTotalPriceBinding's parameter order, with subTotalTxt left out;
            // the root cast fails if the layout root is not a ConstraintLayout.
            val binding = CartTotalPriceBinding(
                view as ConstraintLayout,
                buttonCta,
                paymentMethodsLogos,
                priceTxt,
                serviceFeePriceTxt,
                serviceFeeTxt,
                subTotalPriceTxt,
                taxPriceTxt,
                taxTxt,
                totalAfterTradeInPriceTxt,
                totalAfterTradeInTxt,
                totalItemsTxt,
            )
            // Each holder receives the same lifecycleOwner that was given to the adapter.
            return CartTotalsViewHolder(binding, lifecycleOwner)
        }
        // Reached only through return@run, so id names the first view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Both casts throw ClassCastException if the list holds another item type or another holder
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CartTotalsViewHolder).bindState(getItem(position) as CartTotalPriceCtaItem)
    }

    /**
     * The companion is initialized with the class, so DIFF_CALLBACK is ready when the superclass
     * constructor receives it.
     */
    companion object {
        val DIFF_CALLBACK = DiffCallback(22)
    }
}
