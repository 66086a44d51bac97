package domain

import app.mapper.DomainModel

/**
 * A facet filter of the search and whether its values are sorted manually.
 */
data class FacetFilter(
    val definition: FacetDefinition,
    val manualSort: Boolean,
) : DomainModel
