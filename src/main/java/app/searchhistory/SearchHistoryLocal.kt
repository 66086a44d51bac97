/*
 * Holds a search term with its last update date and copies both into a domain SearchHistory.
 */
package app.searchhistory

import app.mapper.DomainMappable
import app.promo2.SearchHistory
import java.util.Date

data class SearchHistoryLocal(
    val search: String,
    val updatedDate: Date
): DomainMappable<SearchHistory> {
    override fun mapToDomain() = SearchHistory(
        search = search,
        updatedDate = updatedDate
    )
}
