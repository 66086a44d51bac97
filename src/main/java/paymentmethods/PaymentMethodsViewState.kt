package paymentmethods

import paymentmethods2.PaymentMethodGroup

/**
 * What PaymentMethodsFetcher.fetchPaymentMethods gives: the grouped methods, or the failure.
 */
sealed class PaymentMethodsViewState

/** The available payment methods, grouped and sorted for display. */
data class PaymentMethodsLoaded(val groups: List<PaymentMethodGroup>) : PaymentMethodsViewState()

/** Fetching the payment methods failed. */
object PaymentMethodsError : PaymentMethodsViewState()
