package marketdomain

import app.mapper.DomainModel

/**
 * The market's LorveRia keys: its data source id and its tracker id.
 */
data class LorveRia(
    val dataSourceId: String,
    val trackerId: String,
) : DomainModel
