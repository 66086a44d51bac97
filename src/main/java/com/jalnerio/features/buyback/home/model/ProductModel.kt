package com.jalnerio.features.buyback.home.model

/** An image of a category: its url and alternative text. */
data class ProductModel(
    val url: String,
    val alt: String?,
)
