package warranty

import app.catalog.model.SupportTopic
import app.mapper.DomainModel

/**
 * One warranty service: its title, type and texts.
 */
data class WarrantyServiceItem(
    val title: String,
    val type: SupportTopic,
    val texts: List<String>,
) : DomainModel
