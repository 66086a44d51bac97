package com.jalnerio.data.apis.product.model.entities

import app.catalog.model.CategoryType
import app.mapper.DomainMappable

/**
 * The product's category as the tracking details send it. Only UNKNOWN, the default when the key
 * is absent, is known from the callers; the real category constants are not.
 */
enum class ProductCategoryId : DomainMappable<CategoryType> {
    UNKNOWN;

    // A product's category is always a real category, never the "see all" entry.
    override fun mapToDomain(): CategoryType = CategoryType.CATEGORY
}
