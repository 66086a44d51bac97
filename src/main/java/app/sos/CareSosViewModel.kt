/*
 * Drives the customer care SOS bottom sheet. The sheet has one primary button that sends the SOS
 * request for customerId. The three create methods give the base class messageState, bannerState
 * and buttonState as its content, error and loading states, while getLoadingState returns the
 * separate private loadingState. The screen event is built once from customerId and is tracked
 * through the base class's lifecycle handling. Sending runs in sendCareSosCoroutine, which toggles
 * buttonState and posts the outcome to messageState or navigationEvents.
 */
package app.sos

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.caresos.CareSosScreenEvent
import com.jalnerio.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.conversation.CoroutineEvent
import androidx.lifecycle.LiveData
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import event.SingleUseEvent
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds

internal class CareSosViewModel(
    val resources: Resources,
    val customerId: Long,
    val sendCareSos: CoroutineEvent,
    override val analytics: AnalyticsRouter,
) : BaseScreenViewModel() {

    override fun createContentState() = messageState

    override fun createErrorState() = bannerState

    override fun createLoadingState() = buttonState

    /**
     * The sheet's description is empty and its button has dismissOnClick set to false, so the
     * sheet stays open while the request runs.
     */
    private val binding = MutableLiveData<Any?>(
        BottomSheetDialogUi(
            description = "",
            buttons = listOf(
                ButtonDialogUi(
                    title = resources.getString(StringResourceIds.customer_request_sos_action),
                    onClick = ::onUserClicksOnPrimaryBtn,
                    style = ButtonStyle.PRIMARY,
                    config = DialogButton(
                        id = R.id.customer_request_care_sos_primary_btn,
                        dismissOnClick = false,
                    ),
                ),
            ),
            toolbar = BottomSheetToolbarUi(
                title = resources.getString(StringResourceIds.customer_request_sos_title),
            ),
        ),
    )

    val navigationEvents = MutableLiveData<Any?>()
    val bannerState = MutableLiveData<Any?>()
    private val loadingState = MutableLiveData<Any?>()
    val buttonState = MutableLiveData<Any?>()
    val messageState = MutableLiveData<Any?>()

    private val screenEvent: ScreenViewEvent = CareSosScreenEvent(customerRequestId = customerId)

    override fun getBinding(): LiveData<Any?> = binding

    override fun getLoadingState(): LiveData<Any?> = loadingState

    override fun getScreenEvent(): ScreenViewEvent = screenEvent

    init {
        // This event goes to bannerState. Because the base class creates its error state lazily
        // from createErrorState, getErrorState returns this same LiveData.
        bannerState.value = SingleUseEvent(Unit)
    }

    /**
     * Launched in viewModelScope, so a send still running is cancelled when the view model is
     * cleared.
     */
    private fun onUserClicksOnPrimaryBtn() {
        viewModelScope.launch {
            sendCareSosCoroutine()
        }
    }
}
