/*
 * Success state holding merged filter selections, ordered as SelectionMerger inserted them.
 */
package app.search.filter

import app.facet.FilterFacetSelected

data class SelectionsSuccess(val selections: LinkedHashSet<FilterFacetSelected>): FilterState() {
    override fun toString(): String = "Success(selections=$selections)"
}
