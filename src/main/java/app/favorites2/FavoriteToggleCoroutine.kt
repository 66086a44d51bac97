/*
 * Toggles the shown product's favorite status and reacts to the outcome the repository returns.
 * run() first logs a tap event whose name depends on the current state. It then builds a Favorite
 * from the page state, calls toggleFavorite and branches on the returned type: login then retry, a
 * notice that the item is already saved, an error message, an undo toast after a removal, or a
 * confirmation toast after an add. The undo toast's button passes the removed favorite to
 * FavoriteRemoveAction, which runs UndoRemoveFavoriteCoroutine.
 */
package app.favorites2

import app.analytics.product.AlreadyAddedToastEvent
import app.analytics.product.RemovedToastEvent
import app.analytics.screen.SearchScreenParams
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.NotificationTopic
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import app.coroutines3.BaseAction
import app.coroutines3.Success as SuccessResult
import app.favorites.model.Favorite
import app.favorites.model.FavoriteExtra
import app.messages.DateFormatter
import app.navigation.destinations.FavoriteLoginDestination
import app.navigation.destinations.FavoritesDestination
import app.navigation7.AuthEvent
import app.params.AnalyticsParameter
import app.productpage.FavoriteState
import app.productpage.ProductPageState
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import callbacks.ButtonUiState
import favorite.undo.AlreadyInFavorites
import favorite.undo.DisplayUndoAction
import favorite.undo.FavoriteAdded
import favorite.undo.FavoriteError
import favorite.undo.LoginRequired

class FavoriteToggleCoroutine(
    val action: FavoriteState?,
    val viewModel: ProductDetailViewModel,
    val params: ProductPageState,
) {
    suspend fun run() {
        // A null state skips only the tap event; the toggle below still runs.
        if (action != null) {
            // With ON the tap is logged as a delete; any other non-null state is logged as an add
            // intent.
            if (action == FavoriteState.ON) {
                val params3 = arrayListOf(
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.DELETE_FAVORITE.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT.value),
                )
                val event2 = SearchScreenParams(params3)
                ComponentHelpers.sendScreenEvent(viewModel, event2)
            } else {
                val params3 = arrayListOf(
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.FAVORITE_ADD_INTENT.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT.value),
                )
                val event2 = SearchScreenParams(params3)
                ComponentHelpers.sendScreenEvent(viewModel, event2)
            }
        }
        val product = params.product
        val productId = product.id
        val images = params.product.productPictures.firstOrNull()?.url
        val grade = params.rating.grade.state
        val name = params.product.title
        val contactAlertData = params.price
        val categoryId = params.categoryId
        // The price and category id are stored both on the favorite and in this extra; the third
        // field is left null.
        val favoriteExtra = FavoriteExtra(
            contactAlertData,
            categoryId,
            null,
        )
        // When the screen position is absent, the favorite stores 0 in its place.
        val d = viewModel.arguments.position
        val favoriteToAdd = Favorite(
            "",
            productId,
            grade,
            contactAlertData,
            name,
            params.product.modelName,
            favoriteExtra,
            images,
            listOf(params.product.brand),
            false,
            d ?: 0,
        )
        // The first attempt passes false; only the retry after a login passes true, with the same
        // favoriteToAdd.
        val result = viewModel.favoritesRepository.toggleFavorite(false, favoriteToAdd)
        when (result) {
            is LoginRequired -> {
                // The login is awaited as a navigation result; only a Success carrying an
                // AuthEvent leads to the retry, and anything else ends the run silently.
                val loginResult = BaseAction.navigateForResult(viewModel.navigation, FavoriteLoginDestination)
                if ((loginResult as? SuccessResult<*>)?.data !is AuthEvent) return
                val retryResult = viewModel.favoritesRepository.toggleFavorite(true, favoriteToAdd)
                // After the retry only an add shows a toast; any other retry outcome, including
                // another LoginRequired, is dropped without feedback.
                if (retryResult is FavoriteAdded) UiComposables.showFavoritesToast(viewModel)
            }
            is AlreadyInFavorites -> {
                val params = arrayListOf(
                    AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.TOAST_VIEWED.value),
                    AnalyticsParameter(AnalyticsProperty.TOAST_NAME, UiActionEvent.FAVORITE_ALREADY_ADDED.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.FAVORITES_PAGE.value),
                    AnalyticsParameter(AnalyticsProperty.ZONE, NotificationTopic.FAVORITES_TOAST.value),
                )
                val event2 = AlreadyAddedToastEvent(params)
                ComponentHelpers.sendScreenEvent(viewModel, event2)
                BaseAction.navigate(viewModel, viewModel.navigation, FavoritesDestination)
                val message = viewModel.resources.getString(StringResourceIds.favorites_product_page_referral_remove_toast_title)
                val description = viewModel.resources.getString(StringResourceIds.favorites_product_page_referral_remove_toast_description)
                val msgData = BmToastData(
                    message = message,
                    description = description,
                    type = Status2.NEUTRAL,
                )
                viewModel.toastManager.show("delete_multiple_favorite", msgData)
            }
            is FavoriteError -> {
                val alertData = viewModel.resources.getString(StringResourceIds.error_message_default)
                // This branch shows only the default message; no detail is read from the result.
                DateFormatter.showErrorMessage(viewModel, alertData, "")
            }
            is DisplayUndoAction -> {
                // The removed favorite is kept so that the undo button can restore exactly that
                // entry.
                val removedFavorite = result.removedFavorite
                val params = arrayListOf(
                    AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.TOAST_VIEWED.value),
                    AnalyticsParameter(AnalyticsProperty.TOAST_NAME, UiActionEvent.DELETE_FAVORITE.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT.value),
                    AnalyticsParameter(AnalyticsProperty.ZONE, NotificationTopic.FAVORITES_TOAST.value),
                )
                val event2 = RemovedToastEvent(params)
                ComponentHelpers.sendScreenEvent(viewModel, event2)
                val message = viewModel.resources.getString(StringResourceIds.customization_favorites_remove_toast_title)
                val description = viewModel.resources.getString(StringResourceIds.customization_favorites_remove_toast_description)
                val buttonUiState = ButtonUiState(
                    text = viewModel.resources.getString(StringResourceIds.favorites_remove_toast_button),
                    action = FavoriteRemoveAction(viewModel, removedFavorite, 0),
                )
                val msgData = BmToastData(
                    message = message,
                    description = description,
                    type = Status2.NEUTRAL,
                    duration = 4000,
                    buttonUiState = buttonUiState,
                )
                com.bumptech.glide.c_2.n0(viewModel, msgData)
            }
            is FavoriteAdded -> {
                // An add shows the same confirmation toast as a successful retry after login.
                UiComposables.showFavoritesToast(viewModel)
            }
            else -> {}
        }
    }
}
