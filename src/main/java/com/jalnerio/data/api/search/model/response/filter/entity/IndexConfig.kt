/*
 * Turns one sort option entry into an IndexFilter domain item. The label field chooses the sort
 * order and a localized display text from Android string resources, while the value field becomes
 * the item key.
 */
package com.jalnerio.data.api.search.model.response.filter.entity

import android.content.res.Resources
import com.jalnerio.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.IndexFilter
import domain.IndexItem
import domain.IndexSort
import app.mapper.DomainMappable
import org.koin.core.context.GlobalContext
import text.formatLabel

@JsonClass(generateAdapter = true)
data class IndexConfig(
    @Json(name = "label")
    val label: String,
    @Json(name = "value")
    val value: String
) : DomainMappable<IndexFilter> {
    override fun mapToDomain(): IndexFilter {
        // The JSON label, not the value, is matched. An unrecognised label throws, which aborts
        // FiltersConfigResponse.mapToDomain, since that maps all indexes in one pass.
        val sort = sortFromValue(label)
        val item = IndexItem(
            key = value,
            label = when (sort) {
                // Resources are fetched from the global Koin container, so Koin must already be
                // started with Resources registered before mapping.
                IndexSort.BEST_SALE -> GlobalContext.get().get<Resources>()
                        .getString(R.string.shop_search_filter_sorting_best_sales)
                IndexSort.PRICE_ASC -> GlobalContext.get().get<Resources>()
                        .getString(R.string.shop_search_filter_sorting_price_asc)
                IndexSort.PRICE_DESC -> GlobalContext.get().get<Resources>()
                        .getString(R.string.shop_search_filter_sorting_price_desc)
            }.formatLabel(),
            sort = sort
        )
        return IndexFilter(item = item)
    }

    private fun sortFromValue(sortValue: String): IndexSort =
        when (sortValue) {
            "product_filter_sort_best_sales" -> IndexSort.BEST_SALE
            "product_filter_sort_price_asc" -> IndexSort.PRICE_ASC
            "product_filter_sort_price_desc" -> IndexSort.PRICE_DESC
            else -> throw UnsupportedOperationException("Unknown index sorting value: $sortValue")
        }
}
