/*
 * Fills the cart totals block from a CartTotalPriceCtaItem. A loading skeleton over the root
 * follows displayLoadingState, and the titles and subtotal are copied in. The trade-in, tax and
 * service fee lines each appear only when their price is non-null. The service fee label and the
 * CTA button are wired to the item's callbacks, and the payment method logos are set as Compose
 * content. Recycling is disabled, so each holder stays with its own view and skeleton.
 */
package app.cart.ui

import app.resources10.R
import android.graphics.Paint
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import app.recycler.BaseViewHolder
import app.cart.res.CartTotalPriceBinding
import app.checkout5.CartTotalPriceCtaItem
import app.accessibility.AccessibilityRole as ButtonType
import a11y.applyAccessibilityRole as setButtonType
import app.cart.util.createSkeleton
import app.payment.DrawPaymentMethods
import com.google.android.gms.internal.measurement.O1_2

class CartTotalsViewHolder(
    private val binding: CartTotalPriceBinding,
    lifecycleOwner: LifecycleOwner,
) : BaseViewHolder<Any>(binding.root) {

    private val visibilityController =
        binding.root.createSkeleton(lifecycleOwner = lifecycleOwner)

    init {
        setIsRecyclable(false)
    }

    /**
     * The cast throws for any item that is not a CartTotalPriceCtaItem. bindState can also be
     * called directly with a typed item.
     */
    override fun bind(item: Any) = bindState(item as CartTotalPriceCtaItem)

    fun bindState(item: CartTotalPriceCtaItem) {
        with(item) {
            when (displayLoadingState) {
                true -> visibilityController.show()
                false -> visibilityController.hide()
            }
        }
        with(binding) {
            // Guess: the item-count title goes to totalItemsTxt and the total title to priceTxt, the
            // binding's two title views (subTotalPriceTxt is the subtotal's own view). The binding has
            // no separate service-fee title view, so the fee title goes to serviceFeeTxt (set again
            // below), and the first commit's compose slot invalidateDialog is taken as paymentMethodsLogos.
            totalItemsTxt.text = item.itemTitle
            priceTxt.text = item.totalPriceTitle
            serviceFeeTxt.text = item.serviceFeeTitle
            subTotalPriceTxt.text = item.subTotalPrice
            with(binding.totalAfterTradeInTxt) tradeInTotal@{
                item.totalPriceAfterTradeIn.also { tradeInPrice ->
                    visibility = if (tradeInPrice != null) VISIBLE else GONE
                    binding.totalAfterTradeInPriceTxt.visibility = if (tradeInPrice != null) VISIBLE else GONE
                    // When a trade-in price is present, the underline flag is OR-ed into the
                    // existing paint flags. When it is null, both views are hidden but keep their
                    // last text.
                    if (tradeInPrice != null) {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        this@tradeInTotal.text = binding.root.context.getString(R.string.checkout_price_title_after_trade_in)
                        binding.totalAfterTradeInPriceTxt.text = tradeInPrice
                    }
                }
            }
            with(taxPriceTxt) tax@{
                // The tax label and price share visibility: a price of "2.00" shows both, while
                // null hides both and clears the price text.
                item.taxPrice.also { taxPrice ->
                    visibility = if (taxPrice != null) VISIBLE else GONE
                    binding.taxTxt.visibility = if (taxPrice != null) VISIBLE else GONE
                    this@tax.text = taxPrice
                }
            }
            with(serviceFeePriceTxt) serviceFee@{
                item.serviceFeePrice.also { feePrice ->
                    visibility = if (feePrice != null) VISIBLE else GONE
                    this@serviceFee.text = feePrice
                }
            }
            with(serviceFeeTxt) serviceFeeClickableHook@{
                text = item.serviceFeeTitle
                // The fee label hides with the fee price, even when serviceFeeTitle is set.
                visibility = if (item.serviceFeePrice != null) VISIBLE else GONE
                // The label is marked as a button for accessibility because it is clickable. Its
                // listener calls the current item's onClickServiceFee.
                this@serviceFeeClickableHook.setButtonType(ButtonType.Button)
                setOnClickListener {
                    item.onClickServiceFee()
                }
            }
            with(buttonCta) cta@{
                isEnabled = item.isCtaEnabled
                setOnClickListener {
                    item.onClickOnCta()
                }
            }
            // The content is replaced on each bind, so the logos follow the item's current
            // listPaymentMethods.
            paymentMethodsLogos.setContent {
                O1_2.e {
                    DrawPaymentMethods(item.listPaymentMethods)
                }
            }
        }
    }
}
