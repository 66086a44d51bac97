package grade

import app.mapper.DomainModel

/**
 * The grade (condition) of a product: its label and its state value.
 */
data class Grade(
    val label: String,
    val state: Int,
) : DomainModel
