package reviews.funnel.state

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.util.AddressFormErrorMapper.Companion.toFlowOrigin as analyticsFlowOrigin // the journey of a flow type, as the category question maps it
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.buyback.params.FlowParams
import ui.dialog.ConfirmationDialogModel // the dialog model FunnelStateBinder shows
import app.callbacks.StateHolderSource
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.ResolveMarketState
import app.funnel.destinations.SetLoading
import app.funnel.destinations.ShowError
import app.funnel.destinations.StartLoading
import app.compose.ComposeModifier
import app.funnel.mapper.StepperStateMapper
import app.nav.binding.bindNavigable
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.stepper.StepperState
import analytics.events2.AutoEvent as TrackedEvent // named by its AUTO_EVENT_NAME parameter
import app.tracking.sendScreenEvent
import app.util.ext.setLiveDataValue
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent
import kotlinx.coroutines.launch

/**
 * Drives the buyback questions funnel and maps its progress into stepper state for the UI.
 */
class FunnelViewModel(
    private val funnelProxy: BuybackQuestionsFunnelProxyImpl,
    private val analytics: AnalyticsRouter,
    params: FlowParams,
    private val res: Resources
) : FunnelBaseViewModel() {

    private val contentLiveData = MutableLiveData<FunnelState>()
    private val actionLiveData = MutableLiveData<SingleUseEvent<ConfirmationDialogModel>>()
    private val stepperLiveData = MutableLiveData<StepperState?>()
    /**
     * The mapper is built with a fixed value of 11 shared by all stepper mappings.
     */
    private val stepperStateMapper = StepperStateMapper(11)

    val action: LiveData<SingleUseEvent<ConfirmationDialogModel>>
        get() = actionLiveData

    override val stepper: LiveData<StepperState?>
        get() = stepperLiveData

    /**
     * The funnel start, the screen event, navigation binding and event collection all run once per
     * view model.
     */
    init {
        viewModelScope.launch {
            funnelProxy.start()
        }

        // Journey may be null; listOfNotNull then drops it so the event carries only the auto
        // event name.
        val journey = analyticsFlowOrigin(params.flowType)
        sendScreenEvent(
            TrackedEvent(
                listOfNotNull(
                    AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.BUYBACK_DIAG_STARTED.value),
                    journey?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
                )
            )
        )
        // Bound before event collection starts, so navigation raised by funnel events has a
        // receiver.
        bindNavigable(this)

        viewModelScope.launch {
            // Collection lives in viewModelScope and stops when the view model is cleared.
            funnelProxy.events.collect { event -> handleFunnelEvent(event) }
        }
    }

    override fun getContentLiveData(): MutableLiveData<FunnelState> {
        return contentLiveData
    }

    /**
     * Default content has neither a current step nor a range.
     */
    override fun loadDefault() {
        setStepperState(null, null)
    }

    override fun setStepperState(currentStepUid: String?, stepRange: IntRange?) {
        val stepperState = stepperStateMapper.map(currentStepUid, stepRange)
        stepperLiveData.value = stepperState
        setLiveDataValue(this, ContentState(stepperState))
    }

    /**
     * The funnel's loading and error states: loading covers the screen, and when it ends the
     * content comes back with the stepper it had.
     */
    private fun handleFunnelEvent(event: ResolveMarketState) {
        when (event) {
            // Guess: only the first fetch covers the screen; later steps keep their page while
            // the next one loads, until SetLoading.
            is StartLoading -> if (event.isFirstFetch) contentLiveData.value = LoadingState
            is SetLoading -> contentLiveData.value =
                if (event.isLoading) LoadingState else ContentState(stepperLiveData.value)
            // Guess: the error block offers a retry only when the first fetch failed (the funnel
            // is started again); a failed answer leaves no request to repeat.
            is ShowError -> contentLiveData.value = ErrorState(
                ComposeModifier(
                    headline = res.getString(StringResourceIds.common_error_title),
                    body = res.getString(StringResourceIds.error_message_default),
                    illustration = null,
                    buttonText = if (event.isFirstFetch) res.getString(StringResourceIds.common_retry) else null,
                    onClick = { if (event.isFirstFetch) viewModelScope.launch { funnelProxy.start() } },
                )
            )
        }
    }

    override fun getAnalytics(): AnalyticsRouter {
        return analytics
    }

    /**
     * Wrapped in a single-use event so the dialog is not shown again when observers resubscribe;
     * only the positive action cancels the funnel.
     */
    override fun showCancelDialog() {
        actionLiveData.value = SingleUseEvent(
            ConfirmationDialogModel(res.getString(StringResourceIds.swap_cancel_alert_title),
                null,
                positiveButton = res.getString(StringResourceIds.common_exit),
                negativeButton = res.getString(StringResourceIds.common_cancel),
                onPositiveClick = { viewModelScope.launch { funnelProxy.cancelFunnel() } },
                onNegativeClick = {})
        )
    }

    override fun getFunnel(): StateHolderSource {
        return funnelProxy
    }

    /** The presenter's state holder is the funnel, whose navigation bindNavigable binds. */
    override fun getStateHolder(): StateHolderSource = funnelProxy
}
