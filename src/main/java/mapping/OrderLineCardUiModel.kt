/*
 * Pairs a mapped order line with the action run when its card is tapped.
 */
package mapping

internal data class OrderLineCardUiModel(
    val orderLineUIModel: OrderLineUIModel,
    val onClick: () -> Unit
)
