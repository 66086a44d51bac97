/*
 * Backs the delete-account sheet, holding the resources, deletion reducer, keyed toast channels
 * and analytics router that DeleteAccountCallback reaches into. On creation it sets textState to
 * the highlighted title with the button not loading. onRetry logs a tap and posts a confirmation
 * dialog whose two callbacks confirm or cancel the deletion. onLoadData logs a tap and closes the
 * sheet. The screen event, the loading live data and textState are exposed through the overridden
 * getters.
 */
package app.account4

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account.deletion.DeleteAccountUiState
import app.account.dialog.AccountConfirmationDialogModel as ConfirmationDialog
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
import app.analytics.sendEvent
import app.nav.binding.navigationOf
import app.serialization.LiveDataUtils

/**
 * Constructor properties are public so that DeleteAccountCallback can read them.
 */
internal class DeleteAccountViewModel(
    val resources: Resources,
    val deleteAccount: Reducer,
    val toastNavProvider: KeyedEventChannels,
    override val analytics: AnalyticsRouter
) : BaseScreenFragment() {
    
    /**
     * Built once per instance, so getScreenEvent returns the same object on every call.
     */
    private val screenEvent = ScreenEventParams(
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
    override fun getScreenEvent() = screenEvent

    /**
     * The sheet's directions: the sheet follows what is posted here (navigateTo), and a null closes it.
     */
    @Suppress("UNCHECKED_CAST")
    val navigationEvents = navigationOf(this) as MutableLiveData<Any?>
    /**
     * Each onRetry call wraps a fresh dialog model in a new SingleUseEvent.
     */
    val dialogEvents: MutableLiveData<SingleUseEvent<ConfirmationDialog>> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()
    val textState = MutableLiveData<DeleteAccountUiState>()

    /**
     * Exposes loading as read-only LiveData, so only this class can set it.
     */
    override fun getLoadingState(): LiveData<Boolean> = loading

    /** The sheet's state: its text and whether the delete button shows loading. */
    override fun getStore(): LiveData<DeleteAccountUiState> = textState

    /**
     * Runs after the property initializers above, so textState already exists here. The confirm
     * callback copies its value, so it must hold a state before the dialog is used.
     */
    init {
        textState.value = DeleteAccountUiState(
            title = resources.getString(StringResourceIds.delete_account_screen_text_highlight),
            isButtonLoading = false
        )
    }

    /**
     * Logs a NO_MAYBE_LATER tap on the DELETE_ACCOUNT screen, then closes the sheet without
     * calling the reducer.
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
        LiveDataUtils.emitNavigation(this, navigationEvents, null)
    }

    /**
     * Logs a DELETE_ACCOUNT_FOREVER tap, then asks for confirmation instead of deleting at once.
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
        // Action 0 becomes the confirm callback; action 1 falls into DeleteAccountCallback's else
        // branch and cancels.
        dialogEvents.value = SingleUseEvent(
            ConfirmationDialog(
                resources,
                DeleteAccountCallback(this, 0),
                DeleteAccountCallback(this, 1)
            )
        )
    }
}
