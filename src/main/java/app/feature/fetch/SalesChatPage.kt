package app.feature.fetch

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * What FetchRepository.fetchPage loads for one sale's chat (ModelLoadCoroutine builds the chat
 * header from it): the product, the prices, the sale's status, the chat's opening text and whether
 * the seller may still post.
 */
class SalesChatPage(
    val product: Product,
    val buyPrice: Amount,
    val sellPrice: Amount?,
    val mode: String,
    val chat: Chat,
    val isEditable: Boolean,
) {
    class Product(val title: String, val image: Image)

    /** Light and dark theme urls of one picture. */
    class Image(val light: String, val dark: String)

    class Chat(val welcomeMessage: String)

    class Amount(val value: BigDecimal, val currency: String) {
        /**
         * The amount in its currency, with the given fraction digits, in the device's locale.
         * Guess: the app's price formatter is lost; the platform currency format stands in.
         */
        fun format(minFractionDigits: Int, maxFractionDigits: Int): String =
            NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance(this@Amount.currency)
                minimumFractionDigits = minFractionDigits
                maximumFractionDigits = maxFractionDigits
            }.format(value)
    }
}
