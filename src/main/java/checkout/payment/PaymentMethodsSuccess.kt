package checkout.payment

/**
 * Success state carrying the payment methods returned by the repository.
 */
data class PaymentMethodsSuccess(val paymentMethods: List<Any>) : BaseState() {

    /**
     * Prints as Success(...) without the class name.
     */
    override fun toString(): String = "Success(paymentMethods=$paymentMethods)"
}
