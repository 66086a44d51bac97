/*
 * Adds one favorite's listing to the cart while that row shows a loading mark. The row is set
 * loading, addToCartUseCase is awaited, and the mark is cleared before the result is read. An
 * error shows the default error message in a snackbar. A success passes the response, the extra
 * info and the favorite id to sendFavoriteEvent.
 */
package app.favorites.screen

import androidx.lifecycle.viewModelScope
import app.cart.ProductType
import app.resources10.StringResourceIds
import app.favorites.Favorite
import app.favorites.FavoriteExtra
import kotlinx.coroutines.launch
import swap.state.SwapOfferError
import swap.state.SwapOfferState
import swap.state.SwapOfferSuccess

class RemoveFavoriteCoroutine(
    private val viewModel: FavoritesViewModel,
    private val favoriteProduct: Favorite,
    private val productInfo: FavoriteExtra,
) {

    suspend operator fun invoke() {

        // The row is found by favoriteId, so the loading mark goes on this favorite alone.
        viewModel.updateFavoriteState(
            id = favoriteProduct.favoriteId,
            showLoading = true
        )

        val response: SwapOfferState = viewModel.addToCartUseCase(
            listingId = productInfo.listingId,
            productType = ProductType.FAVORITES,
            null,
            null,
        )

        // The mark is cleared before the branch, so the row stops loading whichever result comes
        // back.
        viewModel.updateFavoriteState(
            id = favoriteProduct.favoriteId,
            showLoading = false
        )

        when (response) {
            is SwapOfferError -> viewModel.viewModelScope.launch {
                // The message comes from the view model's resources, and the snackbar gets an
                // empty second argument.
                val errorMessage: String = viewModel.resources.getString(StringResourceIds.error_message_default)
                viewModel.showSnackbar(errorMessage, "")
            }

            is SwapOfferSuccess ->
                viewModel.sendFavoriteEvent(
                    response = response,
                    productInfo = productInfo,
                    favoriteId = favoriteProduct.favoriteId,
                )
        }
    }
}
