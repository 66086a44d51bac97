/*
 * Lists the two category kinds found in search JSON and maps each one to one onto
 * ProductCategory.Type. @Keep preserves the constant names that JSON matching uses.
 */
package com.jalnerio.data.api.search.model.response.navigation.entity

import androidx.annotation.Keep
import category.ProductCategory
import app.mapper.DomainMappable

@Keep
enum class SearchProductCategoryType : DomainMappable<ProductCategory.Type> {
    CATEGORY,
    SEE_ALL;

    override fun mapToDomain(): ProductCategory.Type = when (this) {
        CATEGORY -> ProductCategory.Type.CATEGORY
        SEE_ALL -> ProductCategory.Type.SEE_ALL
    }
}
