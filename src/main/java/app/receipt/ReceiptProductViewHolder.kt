/*
 * Binds one purchased product onto a receipt card. Product fields go into the binding's text
 * views, and the charge lines are rebuilt each time as ReceiptProductView rows inside
 * binding.imageView. The merchant name, its click handler and the rating are set last.
 */
package app.receipt

import ui.binding.ListItemBinding

import android.graphics.Paint

import app.checkout.receipt.CheckoutResultInfoItem
import app.recycler.BaseViewHolder
import checkout.receipt.ReceiptProductView
import com.google.android.gms.internal.measurement.O1_2

data class ReceiptProductViewHolder(
    val binding: ListItemBinding,
) : BaseViewHolder<CheckoutResultInfoItem.ProductReceipt>(
        binding.root,
    ) {
    override fun bind(item: CheckoutResultInfoItem.ProductReceipt) {
        O1_2.E(binding.subtitleView, item.picture)
        binding.actionView.text = item.name
        binding.ratingView.text = item.price
        binding.badgeView.text = item.grade
        binding.footerView.text = item.quantity

        binding.imageView.apply {
            // The holder is recycled, so the container is cleared first; otherwise rows from
            // earlier items would pile up under the new ones.
            removeAllViews()

            fun addReceiptProductView(
                category: String?,
                description: String?,
                price: String?,
            ) {
                val receiptProductView = ReceiptProductView(binding.root.context)
                receiptProductView.setProductDetails(category, description, price)
                addView(receiptProductView)
            }

            // Rows follow a fixed order: shipping is always added, then warranty, the first
            // insurance, tax and discount each only when present. For example, an item with
            // warranty info and price, an empty insurance list, a non-null taxPrice and no
            // discount gets three rows: shipping, warranty and tax.
            addReceiptProductView(
                category = item.shippingTitle,
                description = item.shippingInfo,
                price = item.shippingPrice,
            )

            val warranty = item.warrantyInfo
            val warrantyPrice = item.warrantyPrice
            // Both warranty values must be non-null; either one alone adds no row.
            if (warranty != null && warrantyPrice != null) {
                addReceiptProductView(
                    category = item.warrantyTitle,
                    description = warranty,
                    price = warrantyPrice,
                )
            }

            val insurance = item.insurances
            // Only the first insurance is shown, and a null or empty list adds no row.
            if (insurance?.isNotEmpty() == true) {
                addReceiptProductView(
                    category = item.insuranceTitle,
                    description = insurance[0].insuranceInfo,
                    price = insurance[0].insurancePrice,
                )
            }

            item.taxPrice?.let {
                addReceiptProductView(
                    category = item.taxTitle,
                    description = item.taxInfo,
                    price = it,
                )
            }

            if (item.isDiscountAvailable) {
                addReceiptProductView(
                    category = item.discountTitle,
                    description = item.percentageDiscount,
                    price = item.discount,
                )
            }
        }

        binding.priceView.apply {
            text = item.merchantName
            // OR keeps the existing flags, so rebinding a recycled holder leaves underline set
            // with nothing else changed.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { item.onMerchantClick() }
        }

        binding.titleView.setRating(item.merchantRate)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
