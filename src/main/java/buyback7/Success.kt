/*
 * Address form state that carries the loaded payment info list.
 */
package buyback7

import app.payment6.PaymentInfo

internal data class Success(
    val paymentInfo: List<PaymentInfo>,
) : AddressFormState
