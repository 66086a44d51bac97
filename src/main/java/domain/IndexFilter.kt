package domain

import app.mapper.DomainModel

/**
 * A sorting filter of the search, on one index.
 */
data class IndexFilter(
    val item: IndexItem,
) : DomainModel
