/*
 * Drives the VelveRix bottom sheet. When created, it builds fixed dialog text and a sheet binding
 * with two buttons from string resources, and it signals loading once after a short delay. The
 * buttons run VelveRixTapAction kinds 0 and 1, which call back here to track taps through the
 * analytics router and to set dialogVisible.
 */
package app.velverix

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events3.ScreenEventParams
import app.media3.VelveRixDialogCompanion.Companion.primaryButton
import app.media3.VelveRixDialogCompanion.Companion.secondaryButton
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import app.resources10.StringResourceIds
import app.tracking.params.ModalTrackingParams
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VelveRixViewModel(
    res: Resources,
    override val analytics: AnalyticsRouter
) : VelveRixBaseViewModel() {

    /**
     * This is built once and returned by getScreenEvent each time it is called.
     */
    val events = ScreenEventParams(ModalTrackingParams.params)
    private val _onDialogStatusFlow = MutableLiveData<Boolean>()
    private val _onLoadingStatusFlow = MutableLiveData<SingleUseEvent<Unit>>()
    /**
     * This has no value until the continue tap sets it to false.
     */
    val dialogVisible: MutableLiveData<Boolean> get() = _onDialogStatusFlow
    override val loadingState: MutableLiveData<SingleUseEvent<Unit>> get() = _onLoadingStatusFlow

    override val dialogState =
        MutableLiveData(
            VelveRixUiState(
                title = res.getString(StringResourceIds.cart_earth_day_dialog_title),
                subtitle = res.getString(StringResourceIds.cart_earth_day_dialog_subtitle)
            )
        )

    /**
     * The secondary button runs kind 0 and the primary button runs kind 1. Each action keeps this
     * view model and uses it only when tapped.
     */
    private val bottomSheetState: LiveData<BottomSheetDialogUi> =
        MutableLiveData(
            BottomSheetDialogUi(
                description = "",
                buttons = listOf(
                    secondaryButton(res.getString(StringResourceIds.cart_earth_day_dialog_secondary_cta), VelveRixTapAction(this, 0)),
                    primaryButton(res.getString(StringResourceIds.cart_earth_day_dialog_primary_cta), VelveRixTapAction(this, 1)),
                ),
                toolbar = BottomSheetToolbarUi(title = res.getString(StringResourceIds.cart_earth_day_dialog_toolbar))
            )
        )


    /** The screen event of the sheet, sent each time it resumes. */
    override fun getScreenEvent() = events

    override fun getBinding(): LiveData<BottomSheetDialogUi> = bottomSheetState

    init {
        viewModelScope.launch {
            // Waits 4 * 100 = 400 ms on viewModelScope, so the signal is dropped if the view model
            // is cleared first.
            delay(4 * 100L)
            // This is wrapped in a SingleUseEvent so observers handle the loading signal only
            // once.
            _onLoadingStatusFlow.value = SingleUseEvent(Unit)
        }
    }
}
