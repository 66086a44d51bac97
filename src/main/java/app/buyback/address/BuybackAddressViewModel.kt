package app.buyback.address

import app.analytics.events.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address6.CountryState as AddressState
import app.defaults3.AutocompleteUseCaseContract
import app.analytics.events.GenericScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.buyback3.AddressUseCases
import app.buyback3.AddressValidator
import app.buyback5.BuyBackCustomerAddress
import app.buyback.params.SwapFlowParams
import app.callbacks.PresenterHost
import app.helpers.AppHelpers
import app.navigation3.ScreenNavigation
import app.params.AnalyticsParameter
import app.address7.PhoneNumber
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
    private val res: Resources,
    private val navParams: SwapFlowParams,
    useCases: AddressUseCases,
    private val validator: AddressValidator,
    private val navigateToBrimeTix: AutocompleteUseCaseContract,
    override val analytics: AnalyticsRouter,
) :
    ProductViewModelBase(),
    AddressUseCases by useCases,
    PresenterHost {

    /**
     * Address reflects what the user input in the form.
     */
    private val addressFlow: MutableStateFlow<BuyBackCustomerAddress?> = MutableStateFlow(null)
    /**
     * Keeps the address exactly as loaded, separate from the edited copy in addressFlow.
     */
    private var customerAddress: BuyBackCustomerAddress? = null

    private val isLoadingFlow = MutableStateFlow(false)
    private val isSubmittingFlow = MutableStateFlow(false)

    val addressSuggestions = ArrayList<LocaleCountry>()
    val dropdownItems = ArrayList<AddressState>()
    override val messages = MutableLiveData<Events<SingleUiEvent>>()

    private val summaryText = MutableLiveData(
        res.getString(StringResourceIds.buyback_kyc_summary_information),
    )

    /**
     * Every non-null edit to the address is passed to saveCustomerAddress. As with any asLiveData
     * flow, this runs only while the LiveData is observed.
     */
    override val savedStateHandle =
        addressFlow.filterNotNull().map { address ->
            useCases.saveCustomerAddress(address)
        }.asLiveData()

    private val navigationEvents = MutableLiveData<LoadingState<BuyBackCustomerAddress>>()
    override val loadingState: MutableLiveData<LoadingState<BuyBackCustomerAddress>>
        get() = navigationEvents

    /**
     * Emits nothing until the first address loads, because filterNotNull blocks the chain and
     * combine waits for a value from every source. The submitting and loading flags then overlay
     * each derived state.
     */
    override val uiState: LiveData<BuybackCivilityInfoUiState> =
        addressFlow.filterNotNull().map { customerAddress ->
            createUserDataState(customerAddress, validator)
        }.combine(isSubmittingFlow) { uiState, isSubmitting ->
            uiState.copy(isSubmitting = isSubmitting)
        }.combine(isLoadingFlow) { uiState, isLoading ->
            uiState.copy(isLoading = isLoading)
        }.asLiveData()

    // Both events accessors expose the same LiveData
    override val uiEvents: MutableLiveData<Events<SingleUiEvent>>
        get() = messages
    override val lifecycleOwnerHandle: MutableLiveData<String>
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
        GenericScreenViewEvent(params)
    }

    override fun getAnalyticsContext(): ScreenViewEvent = analyticsContext

    /**
     * Loads the saved address once per ViewModel. Until it arrives, every setter does nothing
     * because addressFlow is still null.
     */
    init {
        viewModelScope.launch {
            val address = loadCustomerAddress()
            customerAddress = address
            addressFlow.value = address
        }
    }

    override fun setAddressLine(value: String) {
        // Ignored before the address has loaded.
        val address = addressFlow.value ?: return

        // An unchanged line returns early, so the address finder is not opened again.
        if (address.address1 == value) return

        viewModelScope.launch {
            // Suspends until the finder returns. Its postal code, city and state then replace the
            // current ones alongside the new line.
            val selectedAddress = AppHelpers.awaitResult(navigateToBrimeTix)
            addressFlow.value = address.copy(
                address1 = value,
                postalCode = selectedAddress.postalCode,
                city = selectedAddress.city,
                state = selectedAddress.state,
            )
        }
    }

    override fun setAdditionalAddressLine(value: String) {
        addressFlow.value = addressFlow.value?.copy(address2 = value)
    }

    override fun setCity(value: String) {
        addressFlow.value = addressFlow.value?.copy(city = value)
    }

    override fun setPostalCode(value: String) {
        addressFlow.value = addressFlow.value?.copy(postalCode = value)
    }

    override fun setState(value: Int) {
        // The value is an index into addressSuggestions. An index out of range is ignored, and the
        // stored field is the suggestion's isoCode.
        val address = addressSuggestions.getOrNull(value) ?: return
        addressFlow.value = addressFlow.value?.copy(state = address.isoCode)
    }

    override fun setPhone(value: PhoneNumber) {
        addressFlow.value = addressFlow.value?.copy(
            phone = value.number,
            countryDialInCode = value.countryCode,
        )
    }

    override fun setBirthdate(value: Date) {
        addressFlow.value = addressFlow.value?.copy(birthdate = value)
    }

    override fun setCountry(value: Int) {
        // The value is an index into dropdownItems. An index out of range is ignored, and the
        // entry's title is stored as the country.
        val city = dropdownItems.getOrNull(value) ?: return
        addressFlow.value = addressFlow.value?.copy(country = city.title)
    }

    override fun setListener(navigation: ScreenNavigation) {
        // The navigation result is registered under this fixed key.
        setResultForDirection(navigation, "START_PAYMENT_REQUEST_KEY")
    }
}
