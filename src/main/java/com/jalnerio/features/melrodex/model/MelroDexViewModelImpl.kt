/*
 * View model for a price-drop alert screen: it loads page content for the current selections, lets
 * the user change them, and creates the alert. The init block sets Initial and loads the page.
 * Each selection handler writes a selection field, sets OptionSelected and reloads. A reload turns
 * the fetcher result into content through toViewState, into an error state with retry, or into
 * content without product details. Creating the alert uses the option and threshold fields plus
 * the currency kept from the last successful load. Analytics events always carry alertRequest,
 * which is built once from params.
 */
package com.jalnerio.features.melrodex.model

import alerttracking.AlertRequest
import alerttracking.CreateAlertEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ResultHolder
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.design.system.widget.ContentBlock
import domain.CreateAlertUseCase
import domain.PriceDropAlertPage
import domain.PriceDropAlertPageFetcher
import kotlinx.coroutines.launch
import event.SingleUseEvent as Resource
import localization.R
import message.MessageModel
import message.MessageType
import price.DomainPrice
import pricedroptracking.AcceptEvent
import pricedroptracking.CancelEvent
import pricedroptracking.MelroDexUiDelegate
import presentation.PriceDropAlertContent
import presentation.Threshold
import results.ScreenResult.PotentialFraudResult
import screen.ScreenData
import screens.MelroDexScreen
import toast.ToastNavProvider

internal class MelroDexViewModelImpl(
    private val params: MelroDexScreen.Params,
    private val resource: Resources,
    override val analytics: AnalyticsRouter,
    private val getMelroDexPage: PriceDropAlertPageFetcher,
    private val createAlertUseCase: CreateAlertUseCase,
    private val toastNavProvider: ToastNavProvider,
) : MelroDexViewModel() {

    /**
     * Built only once from params and never rebuilt, so accept, create and cancel events report
     * the initial choices, not later selections.
     */
    private val alertRequest: AlertRequest = AlertRequest(
        params.extractOption,
        params.endText,
        params.extractThreshold,
        params.selectedPriceSource,
        params.productId,
        params.listingId,
        params.merchantId,
        params.categoryName,
    )
    /**
     * Holds the same alertRequest plus params.source, and is exposed unchanged through uiDelegate.
     */
    private val delegate = MelroDexUiDelegate(alertRequest, params.source)
    /**
     * Seeded from params and then overwritten by the selection handlers; each loadPage call sends
     * it to the fetcher.
     */
    private var selectedOption: String = params.extractOption
    private var selectedThreshold: Int = params.extractThreshold.value
    /**
     * Becomes null after an Empty page, and onCreateAlertClicked then tracks its event but creates
     * nothing.
     */
    private var selectedCurrency: DomainPrice? = params.selectedPriceSource
    override val navigationEvents: MutableLiveData<Resource<MessageModel>> = MutableLiveData()
    override val toastEvents: MutableLiveData<Resource<ScreenData>> = MutableLiveData()
    override val stateLiveData: MutableLiveData<MelroDexViewState> = MutableLiveData()

    init {
        // Set before loading starts so that observers get a state at once, before the fetch
        // coroutine finishes.
        stateLiveData.value = MelroDexViewState.Initial
        loadPage()
    }

    /**
     * Works only while the state is Content; during a reload the state is OptionSelected, so taps
     * are ignored until new content arrives. The chosen entry's value goes into selectedOption.
     */
    override fun showPrice(selectionIndex: Int) {
        val priceOptions = (stateLiveData.value as? MelroDexViewState.Content)?.priceOptions ?: return
        val selectedOption = priceOptions[selectionIndex] ?: return
        this.selectedOption = selectedOption.value
        stateLiveData.value = MelroDexViewState.OptionSelected
        loadPage()
    }

    /**
     * The stored threshold can still be replaced by loadPage when the reloaded page no longer
     * offers it.
     */
    override fun showThreshold(selectionIndex: Int) {
        val thresholds = (stateLiveData.value as? MelroDexViewState.Content)?.thresholds ?: return
        val selectedThreshold = thresholds[selectionIndex] ?: return
        this.selectedThreshold = selectedThreshold.value
        stateLiveData.value = MelroDexViewState.OptionSelected
        loadPage()
    }

    override fun selectOption(selectionIndex: Int) {
        val options = (stateLiveData.value as? MelroDexViewState.Content)?.options ?: return
        val selectedOption = options[selectionIndex] ?: return
        this.selectedOption = selectedOption.value
        stateLiveData.value = MelroDexViewState.OptionSelected
        loadPage()
    }

    /**
     * Only records the analytics event; no state or navigation changes.
     */
    override fun onAccept() {
        track(AcceptEvent(alertRequest))
    }

    override fun onCreateAlertClicked() {
        viewModelScope.launch {
            // Tracked before the currency check, so the event is also recorded when
            // selectedCurrency is null and the coroutine returns without calling the use case.
            track(CreateAlertEvent(alertRequest))

            val selectedCurrency = selectedCurrency ?: return@launch
            val result = createAlertUseCase(selectedOption, selectedThreshold, selectedCurrency)

            // Success shows a toast and then passes null to toastEvents through saveState. Every
            // other result shows the generic error dialog.
            when (result) {
                is CreateAlertUseCase.Result.Success -> {
                    toastNavProvider.showToast(
                        origin = ORIGIN,
                        message = MessageModel(
                            title = resource.getString(R.string.product_page_price_drop_alert_banner_title),
                            message = resource.getString(R.string.product_page_price_drop_alert_banner_content_success),
                            messageType = MessageType.SUCCESS
                        )
                    )
                    saveState(toastEvents, null)
                }

                else ->
                    showDialog(
                        message = resource.getString(R.string.generic_error_message),
                        negativeActionLabel = ""
                    )
            }
        }
    }

    override fun onCancel() {
        track(CancelEvent(alertRequest))
        // Cancelling records its event and then sends PotentialFraudResult on toastEvents.
        sendSuccessResult(toastEvents, PotentialFraudResult)
    }

    public override val uiDelegate: ResultHolder
        get() = delegate

    /**
     * Each call launches its own coroutine and does not cancel earlier ones, so when reloads
     * overlap, the one that finishes last sets the state.
     */
    private fun loadPage() {
        viewModelScope.launch {
            // The amount always comes from params. A Failure produces an error block whose retry
            // calls loadPage again with the same selections.
            when (val result = getMelroDexPage(selectedOption, selectedThreshold, params.amount)) {
                is PriceDropAlertPage.Success -> {
                    val options = translate(result.alertOptions.buyingReasonOptions)
                    val priceOptions = translate(result.alertOptions.priceOptions)
                    val thresholds = result.thresholds.map { Threshold(it.label, it.value) }
                    // Every successful load replaces the currency, which is the value the
                    // create-alert flow sends.
                    selectedCurrency = result.currency
                    // A successful reload keeps the current threshold when the page still offers it,
                    // otherwise falls back to the first returned entry, or keeps it if none is returned.
                    selectedThreshold = thresholds.firstOrNull { it.value == selectedThreshold }?.value
                        ?: thresholds.firstOrNull()?.value ?: selectedThreshold
                    // Built after the threshold is settled. For example, thresholds 5, 10 and 20
                    // with 15 selected leave 5 selected.
                    stateLiveData.value = toViewState(
                        PriceDropAlertContent(
                            endText = params.endText,
                            productName = params.productName,
                            priceSource = selectedCurrency,
                            imageUrl = result.productImage,
                            title = params.title,
                            options = options,
                            priceOptions = priceOptions,
                            thresholds = thresholds
                        )
                    )
                }

                is PriceDropAlertPage.Failure ->
                    stateLiveData.value = MelroDexViewState.Error(
                        contentBlockState = ContentBlock.errorState(resource, 1, ::loadPage)
                    )

                is PriceDropAlertPage.Empty -> {
                    val options = translate(result.alertOptions.buyingReasonOptions)
                    val priceOptions = translate(result.alertOptions.priceOptions)
                    // Clearing the currency makes a later create-alert tap a no-op, while
                    // selectedThreshold keeps its previous value.
                    selectedCurrency = null
                    stateLiveData.value = toViewState(
                        PriceDropAlertContent(
                            endText = params.endText,
                            options = options,
                            title = params.title,
                            priceOptions = priceOptions,
                            productName = null,
                            priceSource = null,
                            imageUrl = null,
                            thresholds = emptyList()
                        )
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Passed as the origin of the success toast.
         */
        private const val ORIGIN = "create_price_drop_alert"
    }
}
