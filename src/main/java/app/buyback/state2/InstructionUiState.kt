package app.buyback.state2

import linkfactory.DeliveryMethodListFactory
import links.GridCellModel

data class InstructionUiState(
    val title: String,
    val description: String,
    val linkText: String?,
    val hyperLinks: GridCellModel
) {
    /**
     * Instructions without a link get null link text and a default hyperLinks model.
     */
    constructor(title: String, description: String) : this(
        title,
        description,
        null,
        DeliveryMethodListFactory.create(emptyMap())
    )
}
