package com.jalnerio.features.buyback.home.model

/**
 * A device category offered on the buyback home: its label, the estimated price text if one
 * exists, its image and the click that opens the funnel with this category.
 */
data class CategoryItem(
    val label: String,
    val estimatedPrice: String?,
    val image: ProductModel?,
    val onClick: () -> Unit,
)
