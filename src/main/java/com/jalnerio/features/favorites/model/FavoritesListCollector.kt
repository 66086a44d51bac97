/*
 * Turns each list of favorite products emitted by a flow into favorites screen state and writes it
 * straight into the given LiveData holder. Each branch then sets the view model's screenState to
 * the number of items shown and calls trackScreen, so every emission, repeats included, is
 * tracked. The view model supplies resources, the empty-state builder and the favorite-button use
 * case, and it is the target of each item's click handlers.
 */
package com.jalnerio.features.favorites.model

import androidx.lifecycle.MutableLiveData
import ai0.AddToCartHandler
import ai0.FavoriteBadge
import ai0.FavoriteClickHandler
import ai0.FavoriteItem
import ai0.FavoriteToggleHandler
import ai0.ProductLabelFormatter
import kotlinx.coroutines.flow.FlowCollector
import app.resources10.StringResourceIds as AccountStrings
import qi.FavoriteProduct
import yp.ScreenState

class FavoritesListCollector(
    private val impl: FavoritesViewModelImpl,
    private val holder: MutableLiveData<FavoritesState>,
) : FlowCollector<List<FavoriteProduct>> {
    override suspend fun emit(value: List<FavoriteProduct>) {
        // An empty list gets the same empty state and zero count that a logged-out user gets.
        if (value.isEmpty()) {
            holder.value = impl.buildEmptyState()
            with(impl) {
                screenState = ScreenState(0)
                trackScreen()
            }
        } else {
            // Runs on every non-empty emission, before the item handlers are created.
            impl.handleFavoriteButtonClickUseCase.init()
            val items = value.mapIndexed { index, favoriteProduct ->
                with(favoriteProduct) {
                    // The index is the item's position in this emission. Grade is null unless both
                    // priceInfo and its grade exist. unitPrice falls back to price. Labels "Red"
                    // and "XL" join to "Red - XL". isSelected starts false, so a new emission
                    // drops any selection.
                    FavoriteItem(
                        productId = productId,
                        title = title,
                        details = details.joinToString(" - ", transform = ProductLabelFormatter::getLabel),
                        grade = priceInfo?.grade?.let { impl.resources.getString(AccountStrings.favorites_item_grade, it.name) },
                        unitPrice = priceInfo?.unitPrice ?: price,
                        priceId = priceInfo?.id,
                        imageUrl = imageUrl,
                        isDeleted = state == 7,
                        onItemClicked = FavoriteClickHandler(index, favoriteProduct, impl),
                        onFavoriteToggled = FavoriteToggleHandler(index, favoriteProduct, impl),
                        onAddToCart = AddToCartHandler(impl, favoriteProduct),
                        isSelected = false,
                        badge = FavoriteBadge.ON,
                    )
                }
            }
            val content = FavoritesState.Content(items)
            holder.value = content
            with(impl) {
                screenState = ScreenState(content.items.size)
                trackScreen()
            }
        }
    }
}
