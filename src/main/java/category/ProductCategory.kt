package category

import app.mapper.DomainModel

/**
 * A product category of the search navigation.
 */
data class ProductCategory(
    val id: Long,
    val label: String,
    val thumbnail: String?,
    val landingId: Long,
    val tagline: String?,
    val type: Type,
) : DomainModel {
    enum class Type {
        CATEGORY,
        SEE_ALL,
    }
}
