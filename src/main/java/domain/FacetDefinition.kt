package domain

/**
 * A search facet: its key, label, source, type and scale values.
 */
data class FacetDefinition(
    val key: String,
    val label: String,
    val source: FacetSource,
    val facetType: FacetType,
    val scaleValues: List<ScaleValue>,
) {
    enum class FacetSource {
        QUERY,
    }

    enum class FacetType {
        PRICE,
        MULTI_CHOICE,
    }
}
