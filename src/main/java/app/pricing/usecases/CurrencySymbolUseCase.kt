/*
 * Turns the current currency code into its display symbol using java.util.Currency.
 */
package app.pricing.usecases

import java.util.Currency

class CurrencySymbolUseCase(
    private val getCurrencyCodeUseCase: GetCurrencyCodeUseCase
) : GetCurrencySymbolUseCase {
    override suspend fun getCurrencySymbol(): String {
        val currencyCode = getCurrencyCodeUseCase.fetchCurrencyCode()
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 code, and the symbol follows the default locale.
        return Currency.getInstance(currencyCode).symbol
    }
}
