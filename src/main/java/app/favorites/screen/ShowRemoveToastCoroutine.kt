package app.favorites.screen

import app.resources10.StringResourceIds
import app.ui.feedback.Status2
import app.ui.feedback.ToastData

class ShowRemoveToastCoroutine(
    private val viewModel: FavoritesViewModel,
) {
    /**
     * The toast is sent under the key "favorite_deleted", with both texts read from resources.
     */
    suspend operator fun invoke() {

        val resources = viewModel.resources

        viewModel.toastManager.send(
            key = "favorite_deleted",

            toast = ToastData(
                title = resources.getString(StringResourceIds.favorites_page_remove_toast_title),

                text = resources.getString(StringResourceIds.favorites_page_remove_toast_description),

                type = Status2.NEUTRAL
            )
        )
    }
}
