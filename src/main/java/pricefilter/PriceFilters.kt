package pricefilter

import app.facet.FilterFacetSelected

/** The selected price filter among [filters] (the one on a price facet), or null when none is. */
// Guess: the original helper is lost; its name and its one caller (OfferItemMapper) give this.
fun findPriceFilter(filters: Set<FilterFacetSelected>): FilterFacetSelected? =
    filters.firstOrNull { it.facet.isPriceChoice }
