/*
 * ViewModel for a diagnosis screen flow that hands step navigation to the PageLoader and shows a
 * leave-confirmation dialog when back is pressed on the first step. On back, the PageLoader either
 * moves to the previous step or calls showCloseDialog. That call runs the current UI state's close
 * callback, logs a "really leave" screen view and posts the dialog as a one-shot event. UI state
 * and dialog events go out through LiveData set on the calling thread.
 */
package app.diagnosis.callbacks

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.callbacks.StateHolderSource
import app.diagnosis.PageLoader
import app.params.AnalyticsParameter
import app.permissions.ParcelableModel
import app.resources10.StringResourceIds
import app.util4.AppUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostics.DiagnosisServices
import event.SingleUseEvent
import dialog.ConfirmationDialogModel
import services.ServiceLocator
import snackbar.OneTimeEvent
import uistate.UiState
import kotlinx.coroutines.launch

public class BrilaTraViewModel(
    private val funnelProxy: PageLoader,
    private val params: ParcelableModel,
    private val buildAllNeededDirections: DiagnosisServices,
    private val res: Resources,
    analytics: AnalyticsRouter,
) : BaseScreen() {

    override val dialogState: MutableLiveData<SingleUseEvent<ConfirmationDialogModel>> = MutableLiveData()
    override val analytics: AnalyticsRouter = analytics

    override val events: MutableLiveData<SingleUseEvent<*>> = MutableLiveData()

    override val uiState: MutableLiveData<UiState> = MutableLiveData()

    /**
     * Exposes the same PageLoader that onBackPressed drives, so the base screen and the back
     * handling share one navigation state.
     */
    override val funnel: StateHolderSource
        get() = funnelProxy

    init {
        AppUtils.register(this)
        loadBoardingValues()
    }

    override fun getSnackbar(): OneTimeEvent? = null

    /**
     * Initializes the shared session at most once; later calls find it initialized and do nothing.
     */
    override fun initializeSessionIfNeeded() {
        if (!ServiceLocator.session.isInitialized) {
            ServiceLocator.session.initialize()
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so callers on background threads would need
     * to switch first.
     */
    override fun updateUiState(uiState: UiState) {
        this.uiState.setValue(uiState)
    }

    private fun loadBoardingValues() {
        this.viewModelScope.launch {
        }
    }

    override fun showCloseDialog() {
        // If no UI state is set yet, or it has no onCloseConfirmed, nothing is invoked, but the
        // analytics event and the dialog still follow.
        uiState.getValue()?.onCloseConfirmed?.invoke()

        trackScreenEvent(
            ScreenViewEvent(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.REALLY_LEAVE.value),
                ),
            ),
        )

        val dialog = ConfirmationDialogModel(
            title = res.getString(StringResourceIds.health_management_close_dialog_title),
            description = res.getString(StringResourceIds.health_management_close_dialog_description),
            negativeButtonText = res.getString(StringResourceIds.health_management_close_dialog_negative_btn),
            positiveButtonText = res.getString(StringResourceIds.health_management_close_dialog_positive_btn),
            onPositiveButtonClick = {
            },
            onNegativeButtonClick = {
            },
        )
        // The dialog is wrapped in a SingleUseEvent and set synchronously, so showCloseDialog also
        // has to be called on the main thread.
        dialogState.setValue(SingleUseEvent(dialog))
    }

    /**
     * Returns whatever the loader reports. The close dialog appears only through the callback,
     * which the loader invokes when there is no earlier step.
     */
    override fun onBackPressed(): Boolean {
        return funnelProxy.goBackToPreviousStep(
            onBackOnFirstScreen = { showCloseDialog() },
        )
    }
}
