/*
 * Pairs a scale facet with a list of facet values, as plain data with no parcel support.
 */
package app.facet

data class FilterScaleFacet (
    val scaleFacet: ScaleFacet,
    val values: List<FacetValue>
)
