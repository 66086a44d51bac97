/*
 * Turns a list of CheckoutResultInfoItem values into the rows of a checkout receipt in a
 * RecyclerView. getItemViewType maps each item subtype to the ordinal of a ReceiptSection, and
 * onCreateViewHolder builds the matching holder for that ordinal. onBindViewHolder chooses its
 * branch by holder class and casts the item to the subtype that holder expects, so these three
 * mappings must be changed together. The main receipt, product and total price bindings are
 * assembled by hand from their inflated layouts, and creation fails with the resource name of the
 * first missing child view. Deciding which list entries changed is left to the item callback
 * passed to the constructor.
 */
package app.receipt

import ui.binding.WebViewBinding
import ui.binding.PriceCardBinding
import ui.binding.ListItemBinding
import ui.common.PrivacyFooterBinding

import app.checkout.receipt.CheckoutResultInfoItem
import app.checkout.res.LayoutIds
import app.checkout.res.ViewIds
import app.diff.DiffCallback
import app.landara.LandaRaView
import app.landara.LandaRaViewHolder
import app.palette.StyleResources
import app.util.ext.findChildViewById
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.jalnerio.design.system.widget.divider.HorizontalDividerView
import com.jalnerio.design.system.widget.ratingbar.StaticRatingView
import com.google.android.material.card.MaterialCardView

import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The config callback is handed to ListAdapter, which uses it to compare old and new lists on each
 * submitted update.
 */
class CheckoutResultInfoAdapter(
    config: DiffUtil.ItemCallback<CheckoutResultInfoItem>,
) : ListAdapter<CheckoutResultInfoItem, RecyclerView.ViewHolder>(config) {
    /**
     * The when has no else branch, so adding a subtype to CheckoutResultInfoItem will not compile
     * until it is given a section here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        val value =
            when (item) {
                is CheckoutResultInfoItem.Garbage -> ReceiptSection.GARBAGE
                is CheckoutResultInfoItem.Title -> ReceiptSection.TITLE
                is CheckoutResultInfoItem.MainReceipt -> ReceiptSection.MAIN_RECEIPT
                is CheckoutResultInfoItem.ProductReceipt -> ReceiptSection.PRODUCT_RECEIPT
                is CheckoutResultInfoItem.TotalPrice -> ReceiptSection.TOTAL_PRICE
            }

        // The enum ordinal is the view type, and onCreateViewHolder compares against the same
        // ordinals. Reordering ReceiptSection constants keeps the two sides consistent, but it
        // changes the view type numbers.
        return value.ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Dispatch is by holder class rather than by view type. Each cast below holds only because
        // onCreateViewHolder built this holder from the view type of the same position; a mismatch
        // would throw ClassCastException.
        when (holder) {
            is LandaRaViewHolder -> {
                val item = getItem(position) as CheckoutResultInfoItem.Garbage
                holder.bind(item.item)
            }
            is TitleViewHolder -> {
                val item = getItem(position) as CheckoutResultInfoItem.Title
                holder.binding.titleView.text = item.text
            }
            is MainReceiptViewHolder -> {
                val item = getItem(position) as CheckoutResultInfoItem.MainReceipt
                holder.binding.apply {
                    orderNumber.text = item.orderNumber

                    orderNumber.apply {
                        // OR keeps the existing paint flags and adds underline, so repeating it on
                        // a recycled holder changes nothing.
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        // The listener is replaced on every bind, so a recycled holder calls the
                        // current item's callback and not an earlier item's.
                        setOnClickListener { item.onOrderClickListener() }
                    }

                    date.text = item.date
                    shippingAddress.text = item.shippingAddress
                    billingAddress.text = item.billingAddress
                    paymentName.text = item.paymentName
                    // paymentIcon is used as a drawable resource id and is resolved against the
                    // card's own context, including its theme.
                    paymentLogo.setImageDrawable(root.context.getDrawable(item.paymentIcon))
                }
            }
            is ReceiptProductViewHolder -> {
                val item = getItem(position) as CheckoutResultInfoItem.ProductReceipt
                holder.bind(item)
            }
            is TotalPriceViewHolder -> {
                val item = getItem(position) as CheckoutResultInfoItem.TotalPrice
                holder.binding.apply {
                    // A null feePrice hides both the fee label and its value, and a non-null one
                    // shows both. Visibility is set on every bind because a recycled holder may
                    // have been hidden by a previous item.
                    serviceFeeTxt.isVisible = item.feePrice != null
                    feePrice.text = item.feePrice
                    feePrice.isVisible = item.feePrice != null
                    // The listener is attached even when the label is gone, but it cannot be
                    // tapped until feePrice is non-null again.
                    serviceFeeTxt.setOnClickListener { item.clickListener() }
                    totalTTC.text = item.totalTTC
                }
            }
            else -> {
                throw IllegalArgumentException("Unknown holder type: $holder")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each branch returns a holder class that onBindViewHolder recognises. Layouts are
        // inflated with attachToRoot false so that the RecyclerView attaches the views itself.
        return when (viewType) {
            ReceiptSection.GARBAGE.ordinal -> {
                // This view is built in code rather than inflated. The ContextThemeWrapper lays
                // StyleResources.AppTheme over the parent's context, so LandaRaView resolves its
                // attributes from that theme.
                LandaRaViewHolder(
                    landaRa =
                        LandaRaView(
                            ContextThemeWrapper(
                                parent.context,
                                StyleResources.AppTheme,
                            ),
                        ),
                )
            }

            ReceiptSection.TITLE.ordinal -> {
                val inflater = LayoutInflater.from(parent.context)
                val view =
                    inflater.inflate(LayoutIds.item_checkout_result_info_interest, parent, false)
                        ?: throw NullPointerException("rootView")
                // The layout's root is the title TextView itself, so it fills both view arguments
                // of PrivacyFooterBinding. A root of another type throws ClassCastException.
                val titleView = view as TextView

                TitleViewHolder(
                    PrivacyFooterBinding(titleView, titleView, 1),
                )
            }

            ReceiptSection.MAIN_RECEIPT.ordinal -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutIds.item_main_receipt, parent, false)

                // Tracks the id being looked up so a missing child can be reported by name.
                var missingId = ViewIds.billingAddress
                // Each lookup first stores its id in missingId, and a missing child makes run
                // return null, so the throw below names the first absent view. Lookups whose
                // result is discarded only check that the child exists. For example, if dateLabel
                // is absent, billingAddress, billingAddressName and date are found, missingId
                // becomes dateLabel, and the message names that id. A child that is present but of
                // another type throws ClassCastException instead of reaching the message.
                val binding =
                    run {
                        val billingAddress = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.billingAddressName
                        findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.date
                        val date = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.dateLabel
                        findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.dividerBillingAddress
                        findChildViewById(view, missingId) as HorizontalDividerView? ?: return@run null
                        missingId = ViewIds.dividerDate
                        findChildViewById(view, missingId) as HorizontalDividerView? ?: return@run null
                        missingId = ViewIds.dividerOrderNumber
                        findChildViewById(view, missingId) as HorizontalDividerView? ?: return@run null
                        missingId = ViewIds.dividerShippingAdress
                        findChildViewById(view, missingId) as HorizontalDividerView? ?: return@run null
                        missingId = ViewIds.orderNumber
                        val orderNumber = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.orderNumberLabel
                        findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.paymentLabel
                        findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.paymentLogo
                        val paymentLogo = findChildViewById(view, missingId) as ImageView? ?: return@run null
                        missingId = ViewIds.payment_name
                        val paymentName = findChildViewById(view, missingId) as TextView? ?: return@run null
                        // The root must be a MaterialCardView. It is cast only after the earlier
                        // children have been found.
                        val root = view as MaterialCardView
                        missingId = ViewIds.shippingAddress
                        val shippingAddress = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.shippingAddressName
                        findChildViewById(view, missingId) as TextView? ?: return@run null
                        // Only the children passed here can be reached through the binding; the
                        // presence-only checks above keep nothing.
                        PriceCardBinding(root, billingAddress, date, orderNumber, paymentLogo, paymentName, shippingAddress)
                    } ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId),
                    )

                MainReceiptViewHolder(binding)
            }
            ReceiptSection.PRODUCT_RECEIPT.ordinal -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutIds.item_receipt_product, parent, false)

                // Tracks the id being looked up so a missing child can be reported by name.
                var missingId = ViewIds.barrierPriceQuantity
                // Same pattern as the main receipt. The Barrier, both dividers and merchantLabel
                // are only checked for presence.
                val binding =
                    run {
                        findChildViewById(view, missingId) as Barrier? ?: return@run null
                        missingId = ViewIds.dividerInsurance
                        findChildViewById(view, missingId) as HorizontalDividerView? ?: return@run null
                        missingId = ViewIds.dividerProductInfo
                        findChildViewById(view, missingId) as HorizontalDividerView? ?: return@run null
                        missingId = ViewIds.items
                        val items = findChildViewById(view, missingId) as LinearLayout? ?: return@run null
                        missingId = ViewIds.merchant
                        val merchant = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.merchantLabel
                        findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.merchantRatingBar
                        val merchantRatingBar =
                            findChildViewById(view, missingId) as StaticRatingView? ?: return@run null
                        missingId = ViewIds.productGrade
                        val productGrade = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.productImage
                        val productImage = findChildViewById(view, missingId) as ImageView? ?: return@run null
                        missingId = ViewIds.productName
                        val productName = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.productPrice
                        val productPrice = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.productQuantity
                        val productQuantity = findChildViewById(view, missingId) as TextView? ?: return@run null
                        // The inflated root must be a MaterialCardView, and the cast runs only
                        // after every child lookup has succeeded.
                        ListItemBinding(
                            view as MaterialCardView,
                            items,
                            merchant,
                            merchantRatingBar,
                            productGrade,
                            productImage,
                            productName,
                            productPrice,
                            productQuantity,
                        )
                    } ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId),
                    )

                ReceiptProductViewHolder(binding)
            }
            ReceiptSection.TOTAL_PRICE.ordinal -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutIds.item_total_price, parent, false)

                // Tracks the id being looked up so a missing child can be reported by name.
                var missingId = ViewIds.feePrice
                // Same pattern again. priceTTCLabel is only checked for presence, and the root
                // must be a ConstraintLayout.
                val binding =
                    run {
                        val feePrice = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.priceTTCLabel
                        findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.serviceFeeTxt
                        val serviceFeeTxt = findChildViewById(view, missingId) as TextView? ?: return@run null
                        missingId = ViewIds.totalTTC
                        val totalTTC = findChildViewById(view, missingId) as TextView? ?: return@run null
                        WebViewBinding(view as ConstraintLayout, feePrice, serviceFeeTxt, totalTTC, 11, false)
                    } ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId),
                    )

                TotalPriceViewHolder(binding)
            }
            else -> {
                // Reached only for an int that getItemViewType never returns.
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = DiffCallback(23)
    }
}
