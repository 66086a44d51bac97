/*
 * Drives the recycling confirmation screen from one MutableStateFlow that holds the whole
 * ConfirmationUiState. Button and link callbacks stored inside that state record analytics taps
 * and emit navigation events on eventFlow through the extension jobs in this package. The print
 * button switches its own loading flag on, and setPrintButtonLoading turns it off once
 * downloadShippingLabel's job finishes. Screen tracking works by storing a
 * RecyclingConfirmationScreenEvent before the base lifecycle handler runs; that handler reads the
 * event back through getScreenEvent.
 */
package buyback.recycling

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import app.analytics8.FlowOrigin
import app.drawables.PicDrawables
import app.recycling.DownloadFileUseCase
import app.resources10.StringResourceIds
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState
import app.ui.state2.ConfirmationUiState
import app.ui.state2.NextStep
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import recycling.events.RecyclingConfirmationScreenEvent
import recycling.events.RecyclingDoneAndDustedTapEvent
import recycling.events.RecyclingPrintShippingLabelTapEvent

/**
 * downloadShippingLabelUseCase is a non-private val so the downloadShippingLabelJob extension in
 * another file can reach it.
 */
internal class RecyclingConfirmationViewModel(
    res: Resources,
    val downloadShippingLabelUseCase: DownloadFileUseCase,
    override val analytics: AnalyticsRouter,
    savedStateHandle: SavedStateHandle,
) : BaseConfirmationViewModel() {
    /**
     * Falls back to FlowOrigin.UNKNOWN's value when the saved state has no journey key, so every
     * FlowOrigin.fromValue call below gets a non-null string.
     */
    private val journey = savedStateHandle.get<String>("journey") ?: FlowOrigin.UNKNOWN.value
    /**
     * Can be null; it is passed unchanged into the screen event.
     */
    private val category: String? = savedStateHandle.get<String>("category")

    /**
     * All strings are resolved once here, at construction. In the third step, the ship description
     * is formatted with the drop-off and la_poste strings, and those same strings key the
     * hyperLinks map, so each anchor text resolves to its own link. The first step carries in-app
     * navigation text and no links instead.
     */
    private val _uiState = MutableStateFlow(
        ConfirmationUiState(
            imageRes = PicDrawables.pic_recycling_confirmation,
            title = res.getString(StringResourceIds.buyback_recycling_confirmation_title),
            subTitle = res.getString(StringResourceIds.buyback_recycling_confirmation_description),
            printButtonUiState = RevolveButtonState(
                text = res.getString(StringResourceIds.buyback_recycling_confirmation_print_button_title),
                type = ButtonEmphasis.SECONDARY,
                onClick = {
                    setPrintButtonLoading(loading = true)
                    trackEvent(
                        RecyclingPrintShippingLabelTapEvent(
                            FlowOrigin.Companion.fromValue(journey)
                        )
                    )
                    viewModelScope.launch {
                        // The tap first shows loading, then logs the journey, then emits
                        // TertiaryEvent; the loading flag stays on until a downloadShippingLabel
                        // call finishes its job.
                        emitQuaternaryEvent()
                    }
                }
            ),
            confirmationButtonUiState = RevolveButtonState(
                text = res.getString(StringResourceIds.buyback_recycling_confirmation_close_cta),
                type = ButtonEmphasis.PRIMARY,
                onClick = {
                    trackEvent(
                        RecyclingDoneAndDustedTapEvent(
                            FlowOrigin.Companion.fromValue(journey)
                        )
                    )
                    viewModelScope.launch {
                        // Logs the done tap, then emits SecondaryEvent through emitTertiaryEvent.
                        emitTertiaryEvent()
                    }
                }
            ),
            nextStepTitle = res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_title),
            nextSteps = persistentListOf(
                NextStep(
                    title = res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_title),
                    description = res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_data_description),
                    inAppNavigationText = res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_data_link),
                    onInAppNavigationTextClick = {
                        viewModelScope.launch {
                            // The data step's in-app link emits PrimaryEvent.
                            emitPrimaryEvent()
                        }
                    },
                    hyperLinks = mapOf<String, String>().toImmutableMap(),
                ),
                NextStep(
                    title = res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_pack_title),
                    description = res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_pack_description),
                    descriptionWithResIdAnchors = null,
                    hyperLinks = mapOf<String, String>().toImmutableMap(),
                ),
                NextStep(
                    title = res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_ship_title),
                    description = null,
                    descriptionWithResIdAnchors = res.getString(
                        StringResourceIds.buyback_recycling_confirmation_next_steps_ship_description,
                        res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_drop_off),
                        res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_la_poste),
                    ),
                    hyperLinks = mapOf(
                        res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_drop_off) to
                            res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_drop_off_link),
                        res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_la_poste) to
                            res.getString(StringResourceIds.buyback_recycling_confirmation_next_steps_la_poste_link),
                    ).toImmutableMap(),
                ),
            ),
        )
    )

    /**
     * Null until the first handleLifecycleEvent, so getScreenEvent returns nothing before then.
     */
    private var pendingScreenEvent: RecyclingConfirmationScreenEvent? = null

    override fun handleLifecycleEvent() {
        // Rebuilt on each lifecycle event from category and journey. It must be assigned before
        // super runs, because super reads it through getScreenEvent.
        pendingScreenEvent = RecyclingConfirmationScreenEvent(
            category = category,
            journey = FlowOrigin.Companion.fromValue(journey),
        )
        super.handleLifecycleEvent()
    }

    override fun getScreenEvent(): ScreenViewEvent? {
        return pendingScreenEvent
    }

    /**
     * With the default MutableSharedFlow settings there is no replay and no buffer. An event
     * emitted while nothing collects is dropped; otherwise emit suspends until every collector has
     * received it.
     */
    override val eventFlow = MutableSharedFlow<Any>()
    /**
     * Exposes the same flow under the read-only StateFlow type.
     */
    override val uiState: StateFlow<ConfirmationUiState>
        get() = _uiState

    override fun emitPrimaryAction() {
        viewModelScope.launch {
            // Emits SecondaryEvent, the same event the confirmation button sends.
            emitSecondaryEvent()
        }
    }

    override fun downloadShippingLabel(shippingUrl: String) {
        viewModelScope.launch {
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared,
            // and in that case the loading reset does not run.
            downloadShippingLabelJob(shippingUrl)
        }
    }

    fun setPrintButtonLoading(loading: Boolean) {
        // Copies the current state and changes only printButtonUiState.loading, keeping all other
        // fields and callbacks. Example: a print tap sets it to true, and the end of the download
        // job sets it back to false.
        _uiState.value = _uiState.value.let {
            it.copy(printButtonUiState = it.printButtonUiState.copy(loading = loading))
        }
    }
}
