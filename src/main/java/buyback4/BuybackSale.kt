/*
 * Groups the product, the order, its TextProvider actions and an optional instruction into one
 * sale.
 */
package buyback4

import app.mapper.DomainModel

internal data class BuybackSale(
    val product: BuybackProduct,
    val order: BuybackOrder,
    val actions: ArrayList<TextProvider>,
    val instruction: BuybackInstruction?,
) : DomainModel
