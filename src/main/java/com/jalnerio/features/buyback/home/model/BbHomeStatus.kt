package com.jalnerio.features.buyback.home.model

/**
 * Loading status of the buyback home's categories: Loading until the questions are fetched, then
 * Loaded with the first question's title and its answers as categories, or Error.
 */
sealed class BbHomeStatus {
    object Loading : BbHomeStatus()

    object Error : BbHomeStatus()

    data class Loaded(val title: String, val categories: List<CategoryItem>) : BbHomeStatus()
}
