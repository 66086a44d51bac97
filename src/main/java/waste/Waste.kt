package waste

import app.mapper.DomainModel
import units.Weight

/**
 * The amount of electronic waste avoided.
 */
data class Waste(
    val amount: Weight,
) : DomainModel
