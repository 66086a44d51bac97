package app.favorites.screen

import analytics.favorites.FavoritesPageAnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.analytics8.FlowOrigin
import app.cart.options.AddToDorveTia
import app.favorites.Favorite
import app.navigation.ext.navigate
import app.product.Product
import app.recommendations.ProductRecommendationParams
import kotlinx.coroutines.launch
import navigation.search.ProductPageDestination

/**
 * The favorites page's load (started at construction and on Reload): a signed-out user gets the
 * empty page; a signed-in user's favorites are collected, and every emission is published as rows.
 * Guess: plain form, the original job is lost; written from the view model's members and the
 * rows' fields.
 */
class LoadFavoritesJob(private val viewModel: FavoritesViewModel) {

    suspend operator fun invoke() {
        if (!viewModel.isUserLoggedUseCase.fetchUser()) {
            // A signed-out user's page view counts 0 favorites.
            viewModel.screenEvents = FavoritesPageAnalyticsEvent(0)
            viewModel.publishFavorites(ArrayList())
            return
        }
        viewModel.getUserFavoritesUseCase.observeFavorites().collect { favorites ->
            viewModel.screenEvents = FavoritesPageAnalyticsEvent(favorites.size)
            viewModel.publishFavorites(favorites.mapTo(ArrayList()) { row(it) })
        }
    }

    private fun row(favorite: Favorite): FavoriteItemUiState {
        // The best offer, when there is one, gives the shown grade, price and listing.
        val offer = favorite.backbox
        val listingId = offer?.listingId
        return FavoriteItemUiState(
            imageURL = favorite.image,
            title = favorite.title,
            subTitle = favorite.subTitleElements.joinToString(" - "),
            grade = offer?.grade?.label,
            price = offer?.price ?: favorite.price,
            listingId = listingId,
            favoriteId = favorite.favoriteId,
            // Guess: the favorite carries no battery option.
            hasNewBattery = false,
            onClicked = {
                val params = ProductRecommendationParams(
                    productId = favorite.productUuid,
                    productImageUrl = favorite.image,
                    selectedListingId = listingId,
                    // As the first commit's row tap (FavoriteActionLambda.recommendationParams) opens it.
                    productSpecialOfferType = favorite.offerType,
                    selectedGradeId = favorite.gradeId,
                    journey = FlowOrigin.FAVORITES,
                )
                viewModel.navigate(viewModel.events, ProductPageDestination(params))
            },
            onHeartButtonClicked = { removeFavorite(favorite.favoriteId) },
            onAddToCartButtonClicked = {
                // Without an offer there is no listing to add.
                if (listingId != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.toggleLoadingFavorite(favorite.favoriteId, true)
                        viewModel.addToCart(Product(favorite.productUuid), listingId.toString(), AddToDorveTia())
                        viewModel.toggleLoadingFavorite(favorite.favoriteId, false)
                    }
                }
            },
            isLoading = false,
            isChecked = ToggleMode.ON,
        )
    }

    /** The row spins while the favorite is removed; once removed, it leaves the list. */
    private fun removeFavorite(favoriteId: String) {
        viewModel.viewModelScope.launch {
            viewModel.toggleLoadingFavorite(favoriteId, true)
            val removed = viewModel.handleFavoriteButtonClickUseCase.removeFavorite(favoriteId).isSuccess
            val current = viewModel.uiState.value
            if (removed && current is FavoritesList) {
                viewModel.publishFavorites(ArrayList(current.list.filter { it.favoriteId != favoriteId }))
            } else {
                viewModel.toggleLoadingFavorite(favoriteId, false)
            }
        }
    }
}
