package app.search.facets

import app.facet.FacetValue

/**
 * Order of facet values in the filter lists: values with a sort rank come first, by rank; the rest
 * follow by hit count, highest first, then by label.
 */
class FacetValueComparator : Comparator<FacetValue> {
    override fun compare(a: FacetValue, b: FacetValue): Int {
        val sortA = a.sort
        val sortB = b.sort
        return when {
            sortA != null && sortB != null -> sortA.compareTo(sortB)
            sortA != null -> -1
            sortB != null -> 1
            a.count != b.count -> b.count.compareTo(a.count)
            else -> a.label.compareTo(b.label)
        }
    }
}
