package com.jalnerio.data.apis.product.model.entities

/**
 * The product's category as the tracking details send it. Only UNKNOWN, the default when the key
 * is absent, is known from the callers; the real category constants are not.
 */
enum class ProductCategoryId {
    UNKNOWN,
}
