package app.account4

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import account.deletion.DeleteAccountUiState
import app.account.dialog.ConfirmationDialog
import app.account3.Reducer
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.events2.KeyedEventChannels
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent
import tracking.sendEvent

internal class DeleteAccountViewModel(
    val resources: Resources,
    val deleteAccount: Reducer,
    val toastNavProvider: KeyedEventChannels,
    override val analytics: AnalyticsRouter
) : ComponentHelpers() {
    
    /**
     * Screen views use DELETE_ACCOUNT, while taps inside the dialog report
     * DELETE_ACCOUNT_CONFIRMATION.
     */
    override val screenEvent = ScreenEventParams(
        listOf(
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.MY_ACCOUNT.value
            ),
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_NAME,
                AppScreen.DELETE_ACCOUNT.value
            )
        )
    )
    override val navigationEvents = MutableLiveData<app.account3.AccountEvent.Navigation?>()
    val dialogEvents: MutableLiveData<SingleUseEvent<ConfirmationDialog>> = MutableLiveData()
    override val loading = MutableLiveData<Boolean>()
    override val textState = MutableLiveData<DeleteAccountUiState>()

    /**
     * textState starts non-null so the safe-call copy updates made by the callbacks take effect.
     */
    init {
        textState.value = DeleteAccountUiState(
            text = resources.getString(StringResourceIds.delete_account_screen_text_highlight),
            isButtonLoading = false
        )
    }

    /**
     * Tracks the "no, maybe later" tap and sends a null navigation event, the same as the dialog's
     * cancel path.
     */
    override fun onLoadData() {
        sendEvent(
            TapEventParams(
                listOf(
                    AnalyticsParameter(
                        AnalyticsProperty.SCREEN_CATEGORY,
                        ScreenName.MY_ACCOUNT.value
                    ),
                    AnalyticsParameter(
                        AnalyticsProperty.SCREEN_NAME,
                        AppScreen.DELETE_ACCOUNT.value
                    ),
                    AnalyticsParameter(
                        AnalyticsProperty.TAP_NAME,
                        UiActionEvent.NO_MAYBE_LATER.value
                    )
                )
            )
        )
        emitNavigation(navigationEvents, null)
    }

    /**
     * Tracks the "delete forever" tap and only opens the confirmation dialog. Deletion starts from
     * the dialog's confirm callback.
     */
    override fun onRetry() {
        sendEvent(
            TapEventParams(
                listOf(
                    AnalyticsParameter(
                        AnalyticsProperty.SCREEN_CATEGORY,
                        ScreenName.MY_ACCOUNT.value
                    ),
                    AnalyticsParameter(
                        AnalyticsProperty.SCREEN_NAME,
                        AppScreen.DELETE_ACCOUNT.value
                    ),
                    AnalyticsParameter(
                        AnalyticsProperty.TAP_NAME,
                        UiActionEvent.DELETE_ACCOUNT_FOREVER.value
                    )
                )
            )
        )
        // The dialog gets both outcomes bound to this view model: action 0 deletes the account and
        // action 1 cancels.
        dialogEvents.value = SingleUseEvent(
            ConfirmationDialog(
                resources,
                DeleteAccountCallback(this, 0),
                DeleteAccountCallback(this, 1)
            )
        )
    }
}
