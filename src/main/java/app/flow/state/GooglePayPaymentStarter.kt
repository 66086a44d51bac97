package app.flow.state

import activityresult.ArgsHolder
import app.model7.Price2
import app.parcel2.PaymentMethod

/**
 * Starts a Google Pay payment (GooglePayProcessor; KoinModuleBlocks block 27).
 */
interface GooglePayPaymentStarter {
    suspend fun payWithGooglePay(paymentMethod: PaymentMethod, price: Price2, activity: ArgsHolder): GooglePayResult
}
