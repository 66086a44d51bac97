/*
 * Splits a price into display parts once, at construction: the amount fixed to two decimals, the
 * currency symbol and the default locale's decimal separator.
 */
package app.price

import app.model7.Price2
import java.text.DecimalFormatSymbols
import java.util.Currency

class PriceFormatter(price: Price2) {

    val amount: String = price.formatAmount(
        minFractionDigits = CURRENCY_DIGITS,
        maxFractionDigits = CURRENCY_DIGITS,
    )

    val currencySymbol: String? = Currency.getInstance(price.currencyCode).symbol

    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()

    companion object {
        private const val CURRENCY_DIGITS = 2
    }
}
