/*
 * Holds one sort option from the search response and maps it to a domain Index. mapToDomain
 * converts the title into an IndexSorting, gets the localized label for it from Resources resolved
 * through Koin's global context, formats that label, and uses the name as the index id. Any title
 * outside the three known sort values throws.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import android.content.res.Resources
import app.facet.Index
import app.facet.IndexConfig
import app.facet.SortOption as IndexSorting
import text.formatLabel as format
import app.mapper.DomainMappable
import com.jalnerio.R.string as StringResourceIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.koin.core.context.GlobalContext

@JsonClass(generateAdapter = true)
data class ApiIndexConfig(
    @Json(name = "title") val label: String,
    @Json(name = "name") val value: String
) : DomainMappable<IndexConfig> {

    override fun mapToDomain(): IndexConfig {
        // The title, not the name, is the value checked against the sort options.
        val sorting = fromValue(label)

        val index = Index(
            id = value,
            label = when (fromValue(label)) {
                // Koin must already be started when this runs, because Resources come from the
                // global context on every call.
                IndexSorting.PRICE_ASC -> GlobalContext.get().get<Resources>().getString(StringResourceIds.shop_search_filter_sorting_price_asc)
                IndexSorting.PRICE_DESC -> GlobalContext.get().get<Resources>().getString(StringResourceIds.shop_search_filter_sorting_price_desc)
                IndexSorting.BEST_SALE -> GlobalContext.get().get<Resources>().getString(StringResourceIds.shop_search_filter_sorting_best_sales)
            }.format(),
            sort = sorting
        )

        return IndexConfig(index)
    }

    companion object {
        /**
         * Matching is exact against each option's value. Any other input, such as an empty title,
         * throws UnsupportedOperationException.
         */
        fun fromValue(value: String) = when (value) {
            IndexSorting.BEST_SALE.value -> IndexSorting.BEST_SALE
            IndexSorting.PRICE_ASC.value -> IndexSorting.PRICE_ASC
            IndexSorting.PRICE_DESC.value -> IndexSorting.PRICE_DESC
            else -> throw UnsupportedOperationException("Unknown index sorting value: $value")
        }
    }
}
