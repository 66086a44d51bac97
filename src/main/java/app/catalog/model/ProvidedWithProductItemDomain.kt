package app.catalog.model

import app.mapper.DomainModel

/**
 * One row of what is provided with a product: its compatibility icon and text.
 */
data class ProvidedWithProductItemDomain(
    val type: DeviceCompatibility,
    val text: String,
) : DomainModel
