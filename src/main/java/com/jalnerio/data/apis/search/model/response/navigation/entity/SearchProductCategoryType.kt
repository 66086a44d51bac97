/*
 * Lists the category kinds a search response can carry and maps each one to the ListingAction with
 * the same name.
 */
package com.jalnerio.data.apis.search.model.response.navigation.entity

import androidx.annotation.Keep
import app.mapper.DomainMappable
import app.promo2.ListingAction

@Keep
enum class SearchProductCategoryType : DomainMappable<ListingAction> {
    CATEGORY,
    SEE_ALL;

    override fun mapToDomain(): ListingAction = when (this) {
        CATEGORY -> ListingAction.CATEGORY
        SEE_ALL -> ListingAction.SEE_ALL
    }
}
