/*
 * Loads an offer's payment infos from the repository and maps the outcome to an address form
 * state: Empty on any failure, otherwise Success holding the list.
 */
package buyback7

import app.buyback6.BuybackRepository
import app.payment6.PaymentInfo

internal class PaymentInfoFetcher(private val buybackRepository: BuybackRepository) : ShippingUiState {
    override suspend fun fetchPaymentInfo(offerId: String): AddressFormState {
        val paymentInfoResult = buybackRepository.fetchPaymentInfos(offerId)
        return if (paymentInfoResult.isFailure) {
            AddressFormState.Empty
        } else {
            // The repository hands the mapped payment infos back untyped.
            @Suppress("UNCHECKED_CAST")
            Success(paymentInfoResult.getOrThrow() as List<PaymentInfo>)
        }
    }
}
