/*
 * Builds the cart's price summary. The subtotal and total lines are always present, while the
 * service fee, tax and trade-in lines appear only when the cart holds a value for them.
 */
package app.cart.mapping

import android.content.res.Resources
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.cart6.PriceDetailsUiState
import app.cart6.PriceLine
import app.resources10.StringResourceIds
import cart2.Cart

class PriceDetailsMapper(val resources: Resources) {

    fun map(cart: Cart) = PriceDetailsUiState(
        subTotal = PriceLine(
            title = resources.getString(StringResourceIds.cart_sub_total_title),
            price = cart.totalGrossPriceWithoutBmFee.formatAmount(),
        ),
        serviceFee = cart.serviceFee?.let { fee ->
            PriceLine(
                title = resources.getString(StringResourceIds.cart_service_fee_dialog_title),
                price = fee.formatAmount(),
            )
        },
        tax = cart.tax?.let { tax ->
            PriceLine(
                title = resources.getString(StringResourceIds.cart_estimated_tax_title),
                price = tax.formatAmount(),
            )
        },
        total = PriceLine(
            title = resources.getString(StringResourceIds.cart_screen_total_items_title),
            price = cart.totalPrice.formatAmount(),
        ),
        tradeIn = cart.totalPriceAfterBuybackWithCurrency?.let { price ->
            buildAnnotatedString {
                val title = resources.getString(StringResourceIds.checkout_price_title_after_trade_in)
                append(title)
                addStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    ),
                    0,
                    title.length,
                )
                append(" ")
                append(price)
            }
        },
    )
}
