package search

import app.mapper.DomainModel

/**
 * A popular search and its thumbnail.
 */
data class PopularSearchItem(
    val search: String,
    val thumbnail: String,
) : DomainModel
