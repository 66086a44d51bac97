/*
 * Backs a price-drop alert modal. It seeds a product selection from NewPriceAlertParams, reloads
 * prices through MelroDexPage when colour, grade or storage changes, and reports modal taps to
 * analytics. Each select method reads the current PriceDropUiState, updates selectedModel or
 * selectedGrade, sets RefreshingState and calls refreshState, which hands the choice and this view
 * model to loadPrices. Construction sets IdleState and starts the first load. Analytics payloads
 * come from priceDropData, which is fixed at construction, so they describe the initial product
 * and not later picks.
 */
package app.pricedrop

import event.SingleUseEvent as Event
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.analytics.events.ScreenTapEvent
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.analytics.trackEvent
import app.model7.Price2
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.pricedrop4.PriceDropEventData
import app.serialization.sendEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import features.melrodex.nav.DelegatingDestinationProvider
import home.ui.content.toAnalyticsEventParams
import kotlinx.coroutines.launch

internal class MelroDexViewModel(
    private val params: NewPriceAlertParams,
    private val resource: Resources,
    private val analytics: AnalyticsRouter,
    private val getMelroDexPage: MelroDexPage,
    internal val createAlertUseCase: CreateAlertUseCase,
    internal val toastNavProvider: ToastNavProvider,
) : MelroDexBase() {

    /**
     * Built once from params and never rebuilt. For example, after selectColor changes
     * selectedModel, events still report params.productModel and params.initialPrice.
     */
    internal val priceDropData = PriceDropEventData(
        productId = params.productId,
        model = params.productModel,
        variant = params.selectedGradeId,
        price = params.initialPrice,
        color = params.color,
        storage = params.storage,
        category = params.category,
        listingId = params.listingId,
    )

    private val analyticsFlow = ScreenEventParams(
        eventParameters = listOf(
            AnalyticsParams.screenCategory(ScreenName.PRODUCT),
            AnalyticsParams.screenName(AppScreen.PRICE_DROP_MODAL),
            AnalyticsParams.journey(params.journey),
            AnalyticsParams.productId(priceDropData.productId),
            AnalyticsParams.model(priceDropData.model),
            priceDropData.variant.toAnalyticsEventParams(),
            AnalyticsParams.price(priceDropData.price.amount),
            AnalyticsParams.priceCurrency(priceDropData.price.currencyCode),
        ),
    )

    internal val contentState = MutableLiveData<Event<Content>>()
    /**
     * Written with setValue, so the select methods must run on the main thread; they only act when
     * this holds a PriceDropUiState.
     */
    internal val uiState = MutableLiveData<UiState>()
    private val errorEvents = MutableLiveData<Event<List<String?>>>()

    /**
     * Starts at the product id and is replaced by selectColor or selectStorage, whichever ran
     * last.
     */
    internal var selectedModel: String = params.productId
    internal var selectedPrice: Price2 = params.initialPrice
    internal var selectedGrade: Int = params.selectedGradeId.id

    override fun getAnalyticsFlow(): ScreenEventParams = analyticsFlow

    override fun getContentState(): MutableLiveData<Event<Content>> = contentState

    override fun getErrorEvents(): MutableLiveData<Event<List<String?>>> = errorEvents

    override fun getUiState(): MutableLiveData<UiState> = uiState

    init {
        uiState.setValue(IdleState)
        refreshState()
    }

    override fun loadProducts() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared; it uses
            // the current selectedModel, not params.productId.
            createAlertUseCase.refreshPrices(selectedModel)
        }
    }

    override fun getAnalyticsRouter() = analytics

    override fun trackCloseModal() {
        trackEvent(
            TapEventParams(
                listOf(
                    AnalyticsParams.screenCategory(ScreenName.PRODUCT),
                    AnalyticsParams.screenName(AppScreen.PRICE_DROP_MODAL),
                    AnalyticsParams.action(UiActionEvent.CLOSE_PRICE_DROP_MODAL),
                    AnalyticsParams.productId(priceDropData.productId),
                    AnalyticsParams.productModel(priceDropData.model),
                    priceDropData.variant.toAnalyticsEventParams(),
                    AnalyticsParams.price(priceDropData.price.amount),
                    AnalyticsParams.priceCurrency(priceDropData.price.currencyCode),
                ),
            ),
        )
    }

    override fun trackGoToAlerts() {
        trackEvent(
            ScreenTapEvent(
                listOf(
                    AnalyticsParams.screenCategory(ScreenName.PRODUCT),
                    AnalyticsParams.screenName(AppScreen.PRICE_DROP_MODAL),
                    AnalyticsParams.action(UiActionEvent.GO_TO_ALERTS),
                    AnalyticsParams.productId(priceDropData.productId),
                    AnalyticsParams.productModel(priceDropData.model),
                    AnalyticsParameter(AnalyticsProperty.VARIANT, priceDropData.variant.toString()),
                    AnalyticsParams.price(priceDropData.price.amount),
                    AnalyticsParams.priceCurrency(priceDropData.price.currencyCode),
                ),
            ),
        )
        // The navigation event is emitted only after the tap is tracked, as a one-shot event on
        // contentState.
        sendEvent(contentState, DelegatingDestinationProvider.instance)
    }

    override fun selectColor(position: Int) {
        val value = uiState.value ?: return
        val currentState = value as? PriceDropUiState ?: return
        // A missing state value, a state that is not a PriceDropUiState, or a null entry leaves
        // the selection and state unchanged.
        val selectedModel = currentState.colors[position] ?: return
        this.selectedModel = selectedModel.model
        uiState.setValue(RefreshingState)
        refreshState()
    }

    override fun selectGrade(position: Int) {
        val value = uiState.value ?: return
        val currentState = value as? PriceDropUiState ?: return
        // If grades is null, nothing changes; the entry's id, not the position, becomes
        // selectedGrade.
        val grade = currentState.grades?.get(position) ?: return
        selectedGrade = grade.id
        uiState.setValue(RefreshingState)
        refreshState()
    }

    override fun selectStorage(position: Int) {
        val value = uiState.value ?: return
        val currentState = value as? PriceDropUiState ?: return
        val selectedStorage = currentState.storages[position] ?: return
        // Storage reaches the load only through the entry's model; the storageId passed to
        // loadPrices still comes from params.
        selectedModel = selectedStorage.model
        uiState.setValue(RefreshingState)
        refreshState()
    }

    /**
     * productId, listingId and storageId are fixed from params. Model and grade follow the
     * selection and are read inside the coroutine.
     */
    internal fun refreshState() {
        viewModelScope.launch {
            getMelroDexPage.loadPrices(
                productId = params.productId,
                model = selectedModel,
                listingId = params.listingId,
                grade = selectedGrade,
                storageId = params.selectedStorageId.id,
                viewModel = this@MelroDexViewModel,
            )
        }
    }
}
