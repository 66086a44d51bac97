/*
 * Undoes a favorite removal: logs the undo tap, signals the view model's restored-favorite event
 * when one is set, then asks the repository to restore the given favorite.
 */
package app.favorites2

import app.analytics.screen.SearchScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import app.favorites.Favorite
import app.params.AnalyticsParameter
import event.SingleUseEvent

class UndoRemoveFavoriteCoroutine(
    val viewModel: ProductDetailViewModel,
    val request: Favorite,
) {
    suspend fun run() {
        val params = arrayListOf(
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.UNDO_REMOVE_FAVORITE.value),
            AnalyticsParameter(AnalyticsProperty.TOAST_NAME, UiActionEvent.UNDO_REMOVE_FAVORITE.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT.value),
        )
        val event2 = SearchScreenParams(params)
        ComponentHelpers.sendScreenEvent(viewModel, event2)
        val t = viewModel.favoriteRestoredEvent
        // Skipped when favoriteRestoredEvent is null; the restore below runs either way, and the
        // signal is sent before the restore call.
        if (t != null) t.k(SingleUseEvent(Unit))
        viewModel.favoritesRepository.restoreFavorite(request)
    }
}
