/*
 * Picks the payment method type from the current market's country code. US maps to BANK_ACCOUNT,
 * GB to BACS, and every other code to RIB.
 */
package app.banking.wallet

import app.continuation2.MarketRepository
import payment.PaymentMethodType

class UserWalletTypeProvider (
    private val marketsRepository: MarketRepository
): BaseViewModel2 {
    override suspend fun getWalletType(): PaymentMethodType {
        val countryCode = marketsRepository.getCurrentMarket().countryCode
        return when (countryCode) {
            "US" -> PaymentMethodType.BANK_ACCOUNT
            "GB" -> PaymentMethodType.BACS
            else -> PaymentMethodType.RIB
        }
    }
}
