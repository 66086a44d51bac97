package app.search8

data class SearchParams(
    val search: String,
    val page: Int = 1,
    val pageSize: Int = 1,
    val userFilters: Set<*>,
    val landingId: String?,
    val searchType: SearchSortOption? = null,
) {
    /**
     * Labels itself SearchQuery in logs, not SearchParams; fields appear in declaration order.
     */
    override fun toString(): String =
        "SearchQuery(search=$search, page=$page, pageSize=$pageSize, userFilters=$userFilters, landingId=$landingId, searchType=$searchType)"
}
