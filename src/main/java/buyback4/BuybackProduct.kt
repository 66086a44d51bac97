/*
 * Product domain model pairing a title with a ThemedImage.
 */
package buyback4

import app.mapper.DomainModel

data class BuybackProduct(
    val title: String,
    val image: ThemedImage,
) : DomainModel
