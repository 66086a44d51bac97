/*
 * Shows the success toast after an item is added to favorites, and is launched by
 * FavoriteToggleLambda on the view model scope. It first sends a toast-viewed analytics event
 * tagged with the favorite-add toast name, the product customization screen and the
 * favorites-toast zone. It then reads the title, description and button text from resources and
 * passes a BmToastData, with the view model, to c_2.n0.
 */
package app.product.content

import kotlinx.coroutines.CoroutineScope
import analytics.product.ToastViewedEvent
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.NotificationTopic
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import app.ui.model.ItemAction
import callbacks.ButtonUiState
import com.bumptech.glide.c_2

/**
 * A lambda message coroutine for favorites toast logic.
 */
internal class FavoritesToastLambda(
    val viewModel: ProductCustomizationViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Displays a favorites toast and tracks the viewed event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The analytics event is sent before any string is read, so it goes out even if building
        // the toast fails later.
        ComponentHelpers.sendScreenEvent(
            viewModel,
            ToastViewedEvent(
                arrayListOf(
                    AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.TOAST_VIEWED.value),
                    AnalyticsParameter(AnalyticsProperty.TOAST_NAME, UiActionEvent.FAVORITE_ADD.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT_CUSTOMIZATION.value),
                    AnalyticsParameter(AnalyticsProperty.ZONE, NotificationTopic.FAVORITES_TOAST.value)
                )
            )
        )

        val toastMessageTitle = viewModel.resources.getString(
            StringResourceIds.customization_favorites_success_toast_title
        )
        val toastMessageDescription = viewModel.resources.getString(
            StringResourceIds.customization_favorites_success_toast_description
        )

        val toastActionText = viewModel.resources.getString(
            StringResourceIds.customization_favorites_success_toast_button
        )
        // ItemAction wraps the view model and is used as the click handler for the toast button.
        val onActionClick = ItemAction(viewModel)

        // The toast is built with type Status2.SUCCESS, duration 4000 and one button that takes
        // the text and handler prepared above.
        c_2.n0(
            viewModel,
            BmToastData(
                title = toastMessageTitle,
                duration = 4000,
                text = toastMessageDescription,
                type = Status2.SUCCESS,
                buttonUiState = ButtonUiState(
                    text = toastActionText,
                    onClick = onActionClick
                )
            )
        )
    }
}
