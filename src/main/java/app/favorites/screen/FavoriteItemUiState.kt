/*
 * One favorites row's display data with its click callbacks; isLoading and isChecked are var, so a
 * row's loading and toggle marks can change after it is built.
 */
package app.favorites.screen

import app.model7.Price2

data class FavoriteItemUiState(
    val imageURL: String?,
    val title: String,
    val subTitle: String,
    val grade: String?,
    val price: Price2?,
    val listingId: Long?,
    val favoriteId: String,
    val hasNewBattery: Boolean,
    val onClicked: () -> Unit,
    val onHeartButtonClicked: () -> Unit,
    val onAddToCartButtonClicked: () -> Unit,
    var isLoading: Boolean,
    var isChecked: ToggleMode,
)
