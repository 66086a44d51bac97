/*
 * Drives a trade-in cart screen for one diagnostic. Construction fills the header and an initial
 * UI state built from the buy-back use case's page state, then launches the buy-back call in
 * viewModelScope and keeps its result. start() asks whether the buy-back funnel may begin and
 * posts the answer as the navigation state. onFinish() tracks an exit click and then posts null to
 * closeScreen. The result arrives asynchronously, so buyBackResult stays null until the launched
 * call returns, and it is never set if the scope is cancelled first.
 */
package app.tradein.cart

// First-commit body of TradeInCartViewModel, written for another version (BuyBackUseCase/BuyBackSummary,
// MessageSources, ReviewCallback, StateHolderSource): moved here unchanged, kept out of the build.

import android.content.res.Resources
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buyback.BuyBackResult
import buyback.BuyBackSummary
import buyback.BuyBackUseCase
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capability.Diagnostic
import app.diagnostics.events.MoreExitDiagEvent
import formatting.TextFormatter
import buyback.CanStartBuyBackFunnel
import header.DiagnosticHeader
import kotlinx.coroutines.launch
import messages.MessageSources
import app.cart.util.PageState
import app.viewstate.updateState
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.appreview.ReviewEntryPoint
import reviewprompt.ReviewCallback
import app.ui.feedback.BmToastData as ToastData
import tracking.EventSink
import app.ui.lifecycle.ViewModelSource

class LostTradeInCartViewModel(
    private val res: Resources,
    internal val diagnostic: Diagnostic,
    private val useCase: BuyBackUseCase,
    val canStartBuyBackFunnel: CanStartBuyBackFunnel,
    private val analytics: AnalyticsRouter,
) : ViewModel(), EventSink, ViewModelSource, StateHolderSource, ReviewCallback {

    /**
     * Null until the coroutine launched in init completes; every reader has to handle null.
     */
    var buyBackResult: BuyBackResult? = null

    override val closeScreen = MutableLiveData<Parcelable?>()

    internal val headerState = MutableLiveData<DiagnosticHeader>()

    private val uiState = MutableLiveData<Any?>()

    private val errorState = MutableLiveData<Any?>()

    private val loadingState = MutableLiveData<Boolean>()

    private val navigationState = MutableLiveData<Any?>()

    internal val screenEvents = MutableLiveData<Any?>()

    override val toastEvents = MutableLiveData<ToastData>()

    private val textFormatter = TextFormatter(res, 2)

    /**
     * Although lazy, it is read at once in init, so it is always created during construction.
     */
    private val header: DiagnosticHeader by lazy { DiagnosticHeader(res) }

    init {
        headerState.value = header
        val messageSources = MessageSources(res)
        // The page state is read once at construction; later changes in the use case do not reach
        // uiState.
        val pageState = useCase.diagnostic
        val itemCount = PageState.itemCount(pageState)
        val pageCount = PageState.pageCount(pageState)
        val offset = PageState.offset(pageState)
        val sectionItems = PageState.sectionItems(pageState)
        val sectionHeaders = PageState.sectionHeaders(pageState)
        // The summary combines page-state values with the use case's own offset and total amount,
        // in the constructor's positional order.
        val summary = BuyBackSummary(itemCount, pageCount, useCase.offset, sectionItems, offset, useCase.totalAmount, sectionHeaders)
        val uiStateValue = messageSources.toUiState(summary)
        uiState.value = uiStateValue
        // Launched after uiState is set, so the screen has content before the buy-back call
        // returns.
        viewModelScope.launch { buyBackResult = useCase(diagnostic) }
    }

    fun start() {
        viewModelScope.launch {
            // Setting value directly relies on viewModelScope running on the main dispatcher,
            // because LiveData.setValue must be called on the main thread.
            navigationState.value = canStartBuyBackFunnel()
        }
    }

    override val reviewEntryPoint: ReviewEntryPoint
        get() = ReviewEntryPoint.DIAGNOSTIC

    override fun getAnalytics() = analytics

    override fun onFinish() {
        // The exit click is tracked before the close request is posted.
        trackClick(MoreExitDiagEvent(screenName))
        updateState(closeScreen, null)
    }

    override val presenterCallbacks: PresenterCallbacks?
        get() = null

    /**
     * Any Throwable passed to this handler is ignored.
     */
    override val errorHandler: (Throwable) -> Unit
        get() = {}

    override val dialogEvents: MutableLiveData<Any?>
        get() = MutableLiveData()
}
