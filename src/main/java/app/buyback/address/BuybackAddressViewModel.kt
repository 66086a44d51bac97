package app.buyback.address

import app.analytics.events.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address6.CountryState as AddressState
import app.defaults3.AutocompleteUseCaseContract
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.buyback3.AddressUseCases
import app.buyback3.AddressValidator
import app.buyback5.BuyBackCustomerAddress
import app.buyback.params.SwapFlowParams
import app.callbacks.PresenterHost
import app.helpers.AppHelpers
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import buyback.ui.state.BuybackUserInfo
import buyback.ui.state.ContinueState
import buyback.ui.state.FormState
import kotlin.coroutines.CoroutineContext
import app.navigation3.ScreenNavigation
import app.params.AnalyticsParameter
import app.address.Phone as PhoneNumber
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locale.LocaleCountry

/**
 * Holds the buyback address form. Address persistence is delegated to the injected
 * AddressUseCases.
 */
class BuybackAddressViewModel(
    internal val resources: Resources,
    internal val navParams: SwapFlowParams,
    internal val useCases: AddressUseCases,
    private val validator: AddressValidator,
    internal val autocompleteUseCase: AutocompleteUseCaseContract,
    override val analytics: AnalyticsRouter,
) :
    ProductViewModelBase(),
    AddressUseCases by useCases,
    PresenterHost {

    /**
     * Address reflects what the user input in the form.
     */
    internal val addressFlow: MutableStateFlow<BuyBackCustomerAddress?> = MutableStateFlow(null)
    /**
     * Keeps the address exactly as loaded, separate from the edited copy in addressFlow.
     */
    internal var addressState: BuyBackCustomerAddress? = null

    internal val isLoadingFlow = MutableStateFlow(false)
    internal val isSubmittingFlow = MutableStateFlow(false)

    /** The buyback countries, in the country picker's order. */
    val addressSuggestions = ArrayList<LocaleCountry>()
    /** The current country's states, in the states picker's order. */
    val addresses = ArrayList<AddressState>()
    /** The directions the step posts (the summary, once the address is kept). */
    val messages = MutableLiveData<Any>()

    private val summaryText = MutableLiveData<Any?>(
        resources.getString(StringResourceIds.buyback_kyc_summary_information),
    )

    /**
     * Every non-null edit to the address gives the states field's visibility (getFieldVisibility).
     * As with any asLiveData flow, this runs only while the LiveData is observed.
     */
    override val savedStateHandle: LiveData<Any?> =
        addressFlow.filterNotNull().map<BuyBackCustomerAddress, Any?> { address ->
            useCases.getFieldVisibility(address)
        }.asLiveData()

    // Guess: nothing posts a loading or error value of its own (the form state carries both).
    private val loadingEvents = MutableLiveData<Any?>()
    override fun getLoadingState(): LiveData<Any?> = loadingEvents
    override fun getErrorState(): LiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Emits nothing until the first address loads, because filterNotNull blocks the chain and
     * combine waits for a value from every source. The submitting and loading flags then overlay
     * each derived state.
     */
    // Guess: while the address loads (submitting) the form gives way to the loading state; while it
    // is sent (loading) the validate button shows its spinner.
    val uiState: LiveData<FormState> =
        addressFlow.filterNotNull().map<BuyBackCustomerAddress, FormState> { customerAddress ->
            createUserDataState(customerAddress, validator)
        }.combine(isSubmittingFlow) { uiState, isSubmitting ->
            if (isSubmitting) ContinueState else uiState
        }.combine(isLoadingFlow) { uiState, isLoading ->
            if (uiState is BuybackUserInfo) uiState.copy(buttonState = uiState.buttonState.copy(showLoading = isLoading)) else uiState
        }.asLiveData()

    override fun getStore(): LiveData<FormState> = uiState

    // Both events accessors expose the same LiveData; the screen's navigation observer reads this one.
    val navigationEvents: MutableLiveData<Any>
        get() = messages
    override val lifecycleOwnerHandle: MutableLiveData<Any?>
        get() = summaryText

    /**
     * Built once at construction from navParams, so later screen-view events reuse the same
     * parameters.
     */
    private val analyticsContext = with(navParams) {
        val params = mutableListOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_CIVILITY_INFO.value),
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.BUYBACK.value,
            ),
        )
        // The journey parameter is added only when navParams carries one.
        journey?.let {
            params.add(AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value))
        }
        ScreenViewEvent(params)
    }

    override fun getScreenEvent(): ScreenViewEvent = analyticsContext

    /**
     * Loads the saved address once per ViewModel. Until it arrives, every setter does nothing
     * because addressFlow is still null.
     */
    init {
        // The first load (LoadMarketsAction): the buyback countries, then the stored address or
        // one built from the user.
        viewModelScope.launch {
            LoadMarketsAction(this@BuybackAddressViewModel)()
        }
    }

    // Address line 1.
    override fun setTitle(value: String) {
        // Ignored before the address has loaded.
        val address = addressFlow.value ?: return

        // An unchanged line returns early, so the address finder is not opened again.
        if (address.street == value) return

        // The address finder (ResolveCatalogAction) sets the line, and the postal code, city and
        // state of the address picked there.
        viewModelScope.launch {
            ResolveCatalogAction(this@BuybackAddressViewModel, value, address)()
        }
    }

    // Address line 2.
    override fun setSubtitle(value: String) {
        addressFlow.value = addressFlow.value?.copy(street2 = value)
    }

    // City.
    override fun setDescription(value: String) {
        addressFlow.value = addressFlow.value?.copy(city = value)
    }

    // Postal code.
    override fun onInputChanged(value: String) {
        addressFlow.value = addressFlow.value?.copy(postalCode = value)
    }

    // State: the picked position in the states picker.
    override fun setRating(value: Int) {
        // The value is an index into addresses. An index out of range is ignored, and the
        // stored field is the state's code.
        val state = addresses.getOrNull(value) ?: return
        addressFlow.value = addressFlow.value?.copy(state = state.code)
    }

    override fun setPhoneNumber(value: PhoneNumber) {
        addressFlow.value = addressFlow.value?.copy(
            phone = value.number,
            countryDialInCode = value.countryDialInCode,
        )
    }

    override fun setBirthDate(value: Date) {
        addressFlow.value = addressFlow.value?.copy(birthDate = value)
    }

    // Country: the picked position in the country picker.
    override fun setQuantity(value: Int) {
        // The value is an index into addressSuggestions. An index out of range is ignored, and the
        // country's ISO code is stored as the country.
        val country = addressSuggestions.getOrNull(value) ?: return
        addressFlow.value = addressFlow.value?.copy(country = country.isoCode)
    }

    // The validate button's action (LostScreenActionCallback clause 12): with no address, nothing
    // is launched.
    internal fun onValidateClicked() {
        addressFlow.value?.let {
            viewModelScope.launch { onContinueClicked(it) }
        }
    }

    // Keeps the address and goes back to the summary (LoadProductAction).
    internal suspend fun onContinueClicked(address: BuyBackCustomerAddress) {
        LoadProductAction(this, address)()
    }

    override fun setListener(navigation: ScreenNavigation) {
        // The navigation result is registered under this fixed key.
        AppHelpers.setResultForDirection(this, navigation, "START_PAYMENT_REQUEST_KEY")
    }

    override suspend fun awaitResult(eventHandler: EventHandler): Any? = LiveDataUtils.awaitEvent(messages, eventHandler)

    override val viewModelStore2: MutableLiveData<*>
        get() = messages

    override fun dispatchRequest(navigationRequest: NavigationRequest, coroutineContext: CoroutineContext) {
        AppHelpers.navigateWithContext(this, navigationRequest, coroutineContext)
    }

    override fun setCallback(toastData: BmToastData) {
        com.bumptech.glide.c_2.n0(this, toastData)
    }
}
