/*
 * Drives an address form whose editable values live in formState, with derived LiveData for the
 * screen. Plain setters copy formState with one field changed and do nothing while it is null. Two
 * setters need the selected country and launch coroutines instead: setTitle for address1 and
 * setResultCount for the country index. Saving runs in AddressUpdateCollector, which toggles
 * isLoading, records saved fields in suggestionQuery, and posts results to navigationEvents or
 * errorEvents. The interface properties near the middle expose these streams under the
 * PresenterHost names.
 */
package app.address5

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import app.callbacks.PresenterHost
import app.defaults3.AutocompleteUseCaseContract
import app.helpers.AppHelpers
import listeners.FunctionObserver
import app.navigation3.ScreenNavigation
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.pricefilter.ErrorHandler
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.address.Phone as AddressCoordinates
import app.address.AddressOrigin as AccountAddressOrigin
import address3.AddressType
import address3.CheckoutSource
import analytics.events.MyBillingAddressScreenEvent
import analytics.events.MyShippingAddressScreenEvent
import analytics5.BillingAddressScreenEvent
import analytics5.ShippingAddressScreenEvent
import analytics.events2.ScreenViewEvent
import checkout.address.AddressFormErrorHandler
import checkout.address.AddressRepository
import com.jalnerio.foundation.analytics.AnalyticsRouter
import features.checkout.wallet.WalletStateCoroutine
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import flow.SearchStateFlow
import kotlin.coroutines.CoroutineContext
import app.coroutines.CoroutineLauncher
import app.buyback.recap.StateTransformer
import kotlinx.coroutines.launch
import locale.LocaleCountry

class AddressFormViewModel(
    val res: Resources,
    val useCase: AddressRepository,
    addressType: AddressType,
    val origin: AccountAddressOrigin,
    val featureCode: CheckoutSource,
    val navigateToBrimeTix: AutocompleteUseCaseContract,
    override val analytics: AnalyticsRouter,
    private val updateAddressFormErrorHandler: AddressFormErrorHandler
) : BaseScreenViewModel(), PresenterHost {

    // State flows for reactive state management
    val suggestionQuery = MutableStateFlow<AddressFormFields?>(null)
    /**
     * Starts as null, and every setter below writes through ?.copy, so edits made before any state
     * is set are dropped rather than creating a partial form.
     */
    val formState = MutableStateFlow<AddressFormFields?>(null)
    /**
     * AddressUpdateCollector sets this to true before saveAddress and back to false after handling
     * the result, which feeds the saving flag into submitLoading.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Picks the analytics screen from type and origin. For example, BILLING opened FROM_CHECKOUT
     * gives BillingAddressScreenEvent.event, while BILLING FROM_MY_ACCOUNT gives
     * MyBillingAddressScreenEvent.
     */
    val pageConfig: ScreenViewEvent = when (addressType) {
        AddressType.SHIPPING -> when (origin) {
            AccountAddressOrigin.FROM_MY_ACCOUNT -> MyShippingAddressScreenEvent
            AccountAddressOrigin.FROM_CHECKOUT -> ShippingAddressScreenEvent.event
        }

        AddressType.BILLING -> when (origin) {
            AccountAddressOrigin.FROM_MY_ACCOUNT -> MyBillingAddressScreenEvent
            AccountAddressOrigin.FROM_CHECKOUT -> BillingAddressScreenEvent.event
        }

        // Because this runs while the view model is being constructed, creating it with SOURCING
        // throws before any later property is initialised.
        AddressType.SOURCING -> throw UnsupportedOperationException()
    }

    override fun getScreenEvent(): ScreenViewEvent = pageConfig

    /**
     * pageConfig is initialised earlier and already throws for SOURCING, so the else branch is
     * reached only for SHIPPING.
     */
    val title =
        androidx.lifecycle.MutableLiveData(
            when (addressType) {
                AddressType.BILLING ->
                    res.getString(StringResourceIds.my_account_billing_address_title)

                else ->
                    res.getString(
                        StringResourceIds.my_account_shipping_address_title
                    )
            }
        )

    /**
     * Handed out through getLoadingState. It is separate from isLoading, which only tracks saving.
     */
    val progress = androidx.lifecycle.MutableLiveData<Boolean>()

    /**
     * Exposed as eventLiveData.
     */
    private val addressSuggestions = (SearchStateFlow(formState, 0)).asLiveData()

    // Two combines (the form's ChainedFlow): the save button, off while the form equals the last
    // loaded or saved one, then with the saving flag.
    private val submitLoading = (combine(
            combine(
                Delivery(SearchStateFlow(formState, 0), this, 0),
                suggestionQuery,
                WalletStateCoroutine(this, null, 2)
            ),
            isLoading,
            StateTransformer(3, null, 3)
        )).asLiveData()

    /**
     * Feeds suggestionsMediator together with errorEvents.
     */
    private val suggestionsLiveData = (Delivery(SearchStateFlow(formState, 0), this, 1)).asLiveData()

    /**
     * Receives mapped server-side field errors from AddressUpdateCollector when a save fails.
     */
    val errorEvents = androidx.lifecycle.MutableLiveData<Any>()

    /**
     * Merges the derived suggestions stream and errorEvents into one stream exposed as
     * stateLiveData. Each source gets its own AddressFieldMapper, told apart by the index 0 or 1.
     */
    private val suggestionsMediator = androidx.lifecycle.MediatorLiveData<Any?>().apply {
        addSource(
            suggestionsLiveData,
            FunctionObserver(
                22,
                AddressFieldMapper(this@AddressFormViewModel, 0)
            )
        )
        addSource(
            errorEvents,
            FunctionObserver(
                22,
                AddressFieldMapper(this@AddressFormViewModel, 1)
            )
        )
    }

    /**
     * Exposed as loadingLiveData.
     */
    val submitEnabled = (Delivery(SearchStateFlow(formState, 0), this, 2)).asLiveData()

    /**
     * Carries the saved address back to a checkout caller. The same object is returned by
     * resultEvents and viewModelStore2, and it is what awaitResult waits on.
     */
    override val navigationEvents = androidx.lifecycle.MutableLiveData<Any?>()

    /**
     * Passed as the context for the initial load and for country changes. setTitle launches with
     * null instead.
     */
    val dispatcherScope = ErrorHandler(this)

    /**
     * Init blocks run in declaration order, so every flow and LiveData above already exists when
     * the load coroutine starts.
     */
    init {
        CoroutineLauncher.launch(
            this.viewModelScope,
            dispatcherScope,
            null,
            { LoadStateCoroutine(this@AddressFormViewModel)() },
            2
        )
    }

    /**
     * Registers this view model for results under the START_PAYMENT_REQUEST_KEY key.
     */
    override fun setListener(navigation: ScreenNavigation) {
        AppHelpers.setResultForDirection(
            this,
            navigation,
            "START_PAYMENT_REQUEST_KEY"
        )
    }

    /**
     * Delegates waiting on navigationEvents to LiveDataUtils, using the given handler.
     */
    override suspend fun awaitResult(handler: EventHandler): Any? {
        return LiveDataUtils.awaitValueOrCancellation(navigationEvents, handler)
    }

    override fun resultEvents(): androidx.lifecycle.MutableLiveData<Any?> {
        return navigationEvents
    }

    /**
     * These overrides map interface names onto fields whose names differ. For example,
     * loadingLiveData returns submitEnabled, statusLiveData returns submitLoading, and ownerState
     * returns title.
     */
    override val stateLiveData: androidx.lifecycle.MediatorLiveData<Any?> get() = suggestionsMediator
    override val eventLiveData: androidx.lifecycle.LiveData<AddressFormFields> get() = addressSuggestions
    override val loadingLiveData: androidx.lifecycle.LiveData<Any?> get() = submitEnabled
    override val statusLiveData: LiveData<Any?> get() = submitLoading
    override val ownerState: androidx.lifecycle.MutableLiveData<String> get() = title
    override val viewModelStore2: androidx.lifecycle.MutableLiveData<Any?> get() = navigationEvents

    override fun dispatchRequest(request: NavigationRequest, context: CoroutineContext) {
        AppHelpers.navigateWithContext(
            this,
            request,
            context
        )
    }

    override fun getLoadingState(): androidx.lifecycle.MutableLiveData<Boolean> = progress
    /**
     * Handles address1 input. It returns early if there is no state, if countryIdx is out of range
     * or not a LocaleCountry, or if the text equals the current address1.
     */
    override fun setTitle(text: String) {
        val currentState = formState.value ?: return
        val selectedCountry =
            currentState.countries.getOrNull(currentState.countryIdx) as? LocaleCountry ?: return
        // Skipping unchanged text avoids launching a new resolve coroutine for the same value.
        if (currentState.address1 == text) {
            return
        }

        // The coroutine receives the state captured above, so it works from that snapshot rather
        // than rereading formState.
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            null,
            {
                ResolveLocationCoroutine(
                    this@AddressFormViewModel,
                    text,
                    selectedCountry,
                    currentState
                )()
            },
            3
        )
    }

    /**
     * setSubtitle writes address2, setMessage writes city and setButtonLabel writes company.
     */
    override fun setSubtitle(text: String) {
        formState.value = formState.value?.copy(address2 = text)
    }

    override fun setMessage(text: String) {
        formState.value = formState.value?.copy(city = text)
    }

    override fun setButtonLabel(text: String) {
        formState.value = formState.value?.copy(company = text)
    }

    /**
     * Here i is a country index. With three countries, i = 5 makes getOrNull return null, so
     * nothing is launched and the state is unchanged.
     */
    override fun setResultCount(i: Int) {
        val currentState = formState.value ?: return
        val selectedCountry =
            currentState.countries.getOrNull(i) as? LocaleCountry ?: return
        CoroutineLauncher.launch(
            this.viewModelScope,
            dispatcherScope,
            null,
            {
                LoadPageCoroutine(
                    this@AddressFormViewModel,
                    currentState,
                    i,
                    selectedCountry
                )()
            },
            2
        )
    }

    /**
     * setErrorText writes firstName, setPostalCode writes lastName and setCity writes postalCode.
     */
    override fun setErrorText(text: String) {
        formState.value = formState.value?.copy(firstName = text)
    }

    override fun setPostalCode(text: String) {
        formState.value = formState.value?.copy(lastName = text)
    }

    override fun setCity(text: String) {
        formState.value = formState.value?.copy(postalCode = text)
    }

    /**
     * setFilter stores the phone value in phoneNumber, and setPageIndex stores statesIdx.
     */
    override fun setFilter(value: AddressCoordinates) {
        formState.value = formState.value?.copy(phoneNumber = value)
    }

    override fun setPageIndex(pageIndex: Int) {
        formState.value = formState.value?.copy(statesIdx = pageIndex)
    }

    /**
     * Despite its name, this sets isSameAddressCheckboxSelected in the form and leaves the
     * isLoading flow untouched.
     */
    override fun setLoading(isLoading: Boolean) {
        formState.value = formState.value?.copy(isSameAddressCheckboxSelected = isLoading)
    }
}
