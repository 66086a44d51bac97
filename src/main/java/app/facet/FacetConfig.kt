/*
 * Pairs a facet with a manual sort flag, so it can be used both as a domain model and as a facet
 * item.
 */
package app.facet

import app.mapper.DomainModel

data class FacetConfig(
    override val facet: Facet,
    val manualSort: Boolean
) : DomainModel, FacetItem
