package app.favorites.screen

import app.resources10.StringResourceIds
import app.ui.feedback.Status2
import app.ui.feedback.BmToastData as ToastData // the lost app.ui.feedback.ToastData: the same title, text and type

class ShowRemoveToastCoroutine(
    private val viewModel: FavoritesViewModel,
) {
    /**
     * The toast is sent under the key "favorite_deleted", with both texts read from resources.
     */
    suspend operator fun invoke() {

        val resources = viewModel.resources

        // The lost toastManager.send is the screen's keyed toast channels' post (toastNavProvider).
        viewModel.toastNavProvider.post(
            key = "favorite_deleted",

            data = ToastData(
                title = resources.getString(StringResourceIds.favorites_page_remove_toast_title),

                text = resources.getString(StringResourceIds.favorites_page_remove_toast_description),

                type = Status2.NEUTRAL
            )
        )
    }
}
