package payment.state

/** Content of the payment method sheet: the method rows and the order summary row below them. */
data class PaymentMethodsContent(
    val items: List<PaymentMethodItem>,
    val orderSummary: OrderSummary,
)
