/*
 * Serializable record of optional Algolia query ID, price, quantity and discount, where every
 * field defaults to null.
 */
package unnamed

import com.algolia.search.model.QueryID as QueryId
import kotlinx.serialization.Serializable

@Serializable
internal data class ObjectData(
    val queryID: QueryId? = null,
    val price: String? = null,
    val quantity: Int? = null,
    val discount: String? = null
)
