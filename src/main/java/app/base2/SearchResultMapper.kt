/*
 * Pairs two values through a suspend transform chosen by id; IdentityViewModel passes kind 0 to
 * combine, so each front or back document change emits a new pair, and any other kind throws.
 */
package app.base2

import app.identity3.IdentityDocument as IdentityDocument2
import app.shop.search.SearchViewModel

/**
 * Two-argument suspend transform whose behaviour is selected by [id].
 */
class SearchResultMapper private constructor(
    private val id: Int,
    private val searchViewModel: SearchViewModel?
) : suspend (Any?, Any?) -> Any? {

    constructor(id: Int) : this(id, null)

    constructor(searchViewModel: SearchViewModel) : this(3, searchViewModel)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> {
                // Nullable casts let an unpicked side pass as null, so (doc, null) is still
                // emitted.
                val front = first as IdentityDocument2?
                val back = second as IdentityDocument2?
                return Pair(front, back)
            }
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
    }
}
