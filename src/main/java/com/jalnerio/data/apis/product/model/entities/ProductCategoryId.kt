package com.jalnerio.data.apis.product.model.entities

import app.catalog.model.CategoryType
import app.mapper.DomainMappable

/**
 * The product's category as the tracking details send it. Only UNKNOWN, the default when the key
 * is absent, is known from the callers; the real category constants are not.
 */
enum class ProductCategoryId(
    // The numeric category id of the JSON (MixedJsonAdapter type code 3 reads and writes it).
    val id: Int
) : DomainMappable<CategoryType> {
    // Guess: -1 for the fallback, an id no real category uses; the real ids are not known.
    UNKNOWN(-1);

    // A product's category is always a real category, never the "see all" entry.
    override fun mapToDomain(): CategoryType = CategoryType.CATEGORY
}
