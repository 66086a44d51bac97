/*
 * Formats the remote-config swap limit as a whole-unit amount in the current market's currency, or
 * in the default locale's currency when the market's code is empty.
 */
package pricing

import app.continuation2.MarketRepository
import remoteconfig.PreferencesStore
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class TimeoutPolicy(
    private val remoteConfig: PreferencesStore,
    private val marketsRepository: MarketRepository,
) : AttachStateListener {
    override suspend fun formatPrice(): String {
        val currentMarket = marketsRepository.getCurrentMarket()
        // Going through toString lets any value parse as Double; non-numeric text throws
        // NumberFormatException.
        val swapLimit = remoteConfig.getSwapLimit().toString().toDouble()
        val currencyCode = currentMarket.currencyCode
            .ifEmpty { Currency.getInstance(Locale.getDefault()).currencyCode }
        // The default locale's style is kept and only the currency is replaced; with zero fraction
        // digits 149.6 prints as 150.
        return NumberFormat.getCurrencyInstance().apply {
            this.currency = Currency.getInstance(currencyCode)
            this.minimumFractionDigits = 0
            this.maximumFractionDigits = 0
        }.format(swapLimit)
    }
}
