package app.facet

/**
 * Merges [updated] facet selections into this list (FiltersViewModel.setFilterList, with the facets
 * just edited): an entry of the same facet is replaced in place, a facet not yet selected is
 * appended.
 */
fun MutableList<FilterFacetSelected>.mergeWith(updated: List<FilterFacetSelected>) {
    for (selection in updated) {
        val index = indexOfFirst { it.facet.id == selection.facet.id }
        if (index >= 0) set(index, selection) else add(selection)
    }
}
