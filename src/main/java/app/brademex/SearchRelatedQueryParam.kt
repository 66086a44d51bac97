/*
 * Holds a related-query id and index name, and copies both field for field into an
 * ApiCartSearchRelatedQuery.
 */
package app.brademex

import com.jalnerio.data.apis.cart.model.request.entities.ApiCartSearchRelatedQuery

data class SearchRelatedQueryParam(val queryId: String, val indexName: String) {
    fun toApiRelatedQuery() = ApiCartSearchRelatedQuery(queryId = queryId, indexName = indexName)
}
