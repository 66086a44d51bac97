package app.catalog.model

import app.mapper.DomainModel

/**
 * The accessories a product comes without: a title, the device illustration kind and the ordered
 * paragraphs (built by diagnostic.ui.mapExcludedAccessories from the API response).
 */
data class ExcludedAccessories(
    val title: String?,
    val category: DeviceKind,
    val paragraphs: List<ExcludedAccessoriesParagraph>,
) : DomainModel
