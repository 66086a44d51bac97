/*
 * Returns one of six entries from the owner's graph, chosen by index, and reads its value at call
 * time. Any index outside 0 to 4, including a negative one, yields the payment methods service.
 */
package config3

class LazyServiceProvider(
    private val owner: ProcessOutInstance,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> owner.graph.orderItem.observer.value
        1 -> owner.graph.orderItem.address.value
        2 -> owner.graph.paymentFlow.delivery.value
        3 -> owner.graph.paymentFlow.paymentsRepository.value
        4 -> owner.graph.paymentFlow.alternativePaymentMethods.value
        else -> owner.graph.paymentFlow.paymentMethodsService.value
    }
}
