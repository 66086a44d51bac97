package app.facet

/**
 * An entry of the search filter list that stands for one [Facet] (a facet config, a facet with its
 * values, or a selection).
 */
interface FacetItem {
    val facet: Facet
}
