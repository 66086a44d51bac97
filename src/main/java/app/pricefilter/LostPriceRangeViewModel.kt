package app.pricefilter

// Kept out of the build: PriceRangeViewModel's minLimit and maxLimit as the file had them, moved unchanged.
// Their only readers, fetchOriginalPriceRange, loadPriceData and initialPriceLoad, take minLimit as the price requests' search
// (a SearchParams) and maxLimit as the price stats (min, max and average), not as these Int bounds; the view
// model holds bodies of the readers' form under the same names (Guess).

    /**
     * Lazy so the scan over the preselected filters runs once, on first use; an empty set gives
     * null.
     */
    internal val minLimit = lazy {
        // minPrice / maxPrice: the bounds of a selected price filter, its stats' min and max.
        alreadySelectedFilters.mapNotNull { it.stats?.min }.minByOrNull { it.toInt() }?.toInt()
    }
    internal val maxLimit = lazy {
        alreadySelectedFilters.mapNotNull { it.stats?.max }.maxByOrNull { it.toInt() }?.toInt()
    }

// The view model's init as the file had it. fetchOriginalPriceRange sends this same request first (the
// search's price scales) and goes on to the original range, so the built init runs that instead.

    init {
        viewModelScope.launch {
            sendRequest(SearchParams(search = searchQuery))
        }
    }

// applyState's call as the file had it: the price facet with the original range as bounds, its answer unread. The
// gateway's applyFilter is called from InitialPriceLoad (the first commit's FilterGateway takes that frame as the
// call's continuation), which reads the facet's stats and loads the fields and the chart, so applyState runs that.

                applyFilter(
                    SearchParams(
                        search = searchQuery,
                        lowerPriceVolatile = originalPriceRange.first.toFloat(),
                        upperPriceVolatile = originalPriceRange.last.toFloat()
                    )
                )
