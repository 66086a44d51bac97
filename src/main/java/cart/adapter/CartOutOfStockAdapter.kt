/*
 * Shows cart entries that are out of stock together with a replacement offer, one row per entry,
 * all rows using the same layout. onCreateViewHolder inflates that layout, looks up each required
 * child in a fixed order and gathers them into an OutOfStockBinding held by a
 * ProductSummaryViewHolder. onBindViewHolder casts the item at the position and passes it to that
 * holder. The caller supplies the diff callback, so the companion's DIFF_CALLBACK is only used if
 * the caller passes it in. The list is typed Any, so the caller must submit only the expected item
 * type.
 */
package cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.res.Id
import app.cart.res.Layout2
import app.cart.ui.ProductSummaryViewHolder
import app.diff.DiffCallback
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.BackTextView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.action.RevolveLinkView
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.google.android.material.card.MaterialCardView
import app.checkout5.CartOutOfStockWithReplacementOfferItem
import ui.binding3.OutOfStockBinding

/**
 * CART ADAPTER displaying OOS items.
 */
internal class CartOutOfStockAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * viewType is ignored, so every row gets a ProductSummaryViewHolder. A view whose ID is
     * missing makes its lookup return null and ends in the NullPointerException below; a view that
     * exists but has another class fails earlier, with a ClassCastException from its cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root gets layout params from it.
        val view = LayoutInflater.from(parent.context).inflate(Layout2.item_cart_out_of_stock, parent, false)
        // Declared outside the block so it is still readable after return@run; it must be updated
        // before each lookup, or the error message will name the wrong view.
        var id = Id.addToCartCta
        // Leaves the block at the first missing view; id then names that view.
        run {
            // Casting null to a nullable type gives null, so only a missing view reaches the
            // elvis; for example, if addToCartCta is absent, id still holds Id.addToCartCta.
            val addToCartCta = findChildViewById(view, id) as RevolveButtonView? ?: return@run
            id = Id.bestAlternativeDescriptionTxt
            val bestAlternativeDescriptionTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.bestAlternativeGradeTxt
            val bestAlternativeGradeTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.bestAlternativeGroup
            val bestAlternativeGroup = findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = Id.bestAlternativeImg
            val bestAlternativeImg = findChildViewById(view, id) as ImageView? ?: return@run
            id = Id.bestAlternativeLabelTxt
            val bestAlternativeLabelTxt = findChildViewById(view, id) as RevolveTagView? ?: return@run
            id = Id.bestAlternativeMerchantTitleTxt
            val bestAlternativeMerchantTitleTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.bestAlternativePriceOldTxt
            val bestAlternativePriceOldTxt = findChildViewById(view, id) as BackTextView? ?: return@run
            id = Id.bestAlternativePriceTxt
            val bestAlternativePriceTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.bestAlternativeTitleTxt
            val bestAlternativeTitleTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.card
            // Required to be present, but not kept in the binding.
            findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = Id.noThanksCta
            val noThanksCta = findChildViewById(view, id) as RevolveButtonView? ?: return@run
            id = Id.outOfStockDescriptionTxt
            val outOfStockDescriptionTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.outOfStockGradeTxt
            val outOfStockGradeTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.outOfStockImg
            val outOfStockImg = findChildViewById(view, id) as ImageView? ?: return@run
            id = Id.outOfStockLabelTxt
            val outOfStockLabelTxt = findChildViewById(view, id) as RevolveTagView? ?: return@run
            id = Id.outOfStockMerchantTitleTxt
            val outOfStockMerchantTitleTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.outOfStockPriceOldTxt
            val outOfStockPriceOldTxt = findChildViewById(view, id) as BackTextView? ?: return@run
            id = Id.outOfStockPriceTxt
            val outOfStockPriceTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.outOfStockTitleTxt
            val outOfStockTitleTxt = findChildViewById(view, id) as TextView? ?: return@run
            id = Id.seeMoreAlternativesCta
            val seeMoreAlternativesCta = findChildViewById(view, id) as RevolveLinkView? ?: return@run
            // The arguments must follow the parameter order of OutOfStockBinding, with the card
            // left out. The root cast throws ClassCastException if the layout's root is not a
            // LinearLayout.
            val binding = OutOfStockBinding(
                view as LinearLayout,
                addToCartCta,
                bestAlternativeDescriptionTxt,
                bestAlternativeGradeTxt,
                bestAlternativeGroup,
                bestAlternativeImg,
                bestAlternativeLabelTxt,
                bestAlternativeMerchantTitleTxt,
                bestAlternativePriceOldTxt,
                bestAlternativePriceTxt,
                bestAlternativeTitleTxt,
                noThanksCta,
                outOfStockDescriptionTxt,
                outOfStockGradeTxt,
                outOfStockImg,
                outOfStockLabelTxt,
                outOfStockMerchantTitleTxt,
                outOfStockPriceOldTxt,
                outOfStockPriceTxt,
                outOfStockTitleTxt,
                seeMoreAlternativesCta,
            )
            // A non-local return out of onCreateViewHolder, allowed because run is inline; the
            // code after the block runs only when a lookup took return@run.
            return ProductSummaryViewHolder(binding)
        }
        // Turns the numeric ID into its full resource name (package, type and entry) so the
        // message shows which view is missing.
        val resourceName = view.resources.getResourceName(id)
        // View creation has no fallback, so a layout missing any required view crashes the row
        // instead of showing it partly bound.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The holder cast always holds, because onCreateViewHolder creates only
     * ProductSummaryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every position must hold a CartOutOfStockWithReplacementOfferItem (what
        // ProductSummaryViewHolder binds); any other item type fails with a ClassCastException.
        val oos = getItem(position) as CartOutOfStockWithReplacementOfferItem
        (holder as ProductSummaryViewHolder).bind(oos)
    }

    /**
     * The callback FactoryFunction kind 10 builds this adapter with.
     */
    companion object {
        /**
         * Exposes the callback to Java as a static field on the adapter class, with no getter
         * call.
         */
        @JvmField
        val DIFF_CALLBACK = DiffCallback(20)
    }
}
