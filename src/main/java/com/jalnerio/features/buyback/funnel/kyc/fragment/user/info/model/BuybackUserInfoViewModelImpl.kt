/*
 * Keeps one customer address in a state flow and turns it into a validated form screen for the
 * buyback identity step. Each field callback replaces that address with an edited copy. A derived
 * flow then re-runs validation, reloads the region list and rebuilds the picker, button and error
 * state. That form is combined with the loading and submitting flags before reaching the UI as
 * LiveData. At start-up countries are loaded first, then the stored address, with a default
 * address as fallback. Payment requests and their navigation share one result LiveData.
 */
package com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import bi.BrimeTixOrigin
import bi.PhoneNumber
import cs0.PaymentNavigation
import cs0.PaymentOutcome
import event.SingleUseEvent as Resource
import e20.AddressValidator
import e20.BuybackUserInfoUseCases
import e20.ValidationError
import eo.ButtonState
import f20.SubmitClickHandler
import g20.BuybackUserInfoUiState
import g20.PickerState
import g20.UserInfoErrors
import jh.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mb.Region
import n10.NavigationResultHolder
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import ps.NavigateToBrimeTix
import qt.PaymentResult
import tl.MessageModel
import ur0.PaymentResultDelegate
import app.serialization.LiveDataUtils
import uh.CustomerAddress
import us.BuybackUserInfoNavigation
import xr0.PaymentRequest
import java.util.Date

/**
 * Members of BuybackUserInfoUseCases are forwarded to useCases by delegation, so the class also
 * exposes them as its own.
 */
class BuybackUserInfoViewModelImpl(
    res: Resources,
    navParams: BuybackUserInfoNavigation.Params,
    private val useCases: BuybackUserInfoUseCases,
    private val validator: AddressValidator,
    private val navigateToBrimeTix: NavigateToBrimeTix,
    analytics: AnalyticsRouter
) : BuybackUserInfoViewModel(), BuybackUserInfoUseCases by useCases, PaymentResultDelegate<PaymentRequest> {
    /**
     * Stays null until start-up loading returns an address, and the field callbacks use ?.copy, so
     * edits made before then are dropped.
     */
    private val addressState = MutableStateFlow<CustomerAddress?>(null)
    /**
     * Receives the address as loaded at start-up; later edits only go to addressState.
     */
    private var customerAddressValue: CustomerAddress? = null
    /**
     * While true, uiState shows Loading instead of the form.
     */
    private val loadingState = MutableStateFlow(false)
    /**
     * Overlays the submit button's loading flag on whatever form is current.
     */
    private val submitting = MutableStateFlow(false)

    /**
     * The pickers hand back positions into these lists, so they must stay in the order used to
     * build the picker labels.
     */
    private val countries = arrayListOf<Country>()
    private val states = arrayListOf<Region>()

    /**
     * Serves as both pages and paymentEvents and is the holder awaited in requestPayment.
     */
    private val resultHolder = MutableLiveData<Resource<PaymentNavigation>>()
    private val summaryInformation: MutableLiveData<String> =
        MutableLiveData(res.getString(AccountStrings.buyback_kyc_summary_information))

    /**
     * The summary is recomputed for every non-null address emission.
     */
    override val userInfoState = addressState.filterNotNull().map { useCases.getUserInfoSummary(it) }.asLiveData()
    override val pages: MutableLiveData<Resource<PaymentNavigation>>
        get() = resultHolder
    override val paymentEvents: MutableLiveData<Resource<PaymentNavigation>>
        get() = resultHolder

    private val eventsLiveData = MutableLiveData<Resource<MessageModel>>()
    override val messageEvents: MutableLiveData<Resource<MessageModel>>
        get() = eventsLiveData
    override val events: MutableLiveData<String>
        get() = summaryInformation

    // Rebuilds the form each time the address changes; also reloads the states of the selected country
    private val formState = addressState.filterNotNull().map { address ->
        val errors = validator.validate(address)
        // States are cleared and fetched again on every address change, not only when the country
        // changes, so the list always matches address.countryCode.
        states.clear()
        states.addAll(fetchStates(address.countryCode))
        val minBirthDate = getMinBirthDate(address)
        val maxBirthDate = getMaxBirthDate()
        val phone = PhoneNumber(address.phonePrefix, address.phoneNumber)
        val countryCode = address.countryCode
        // indexOfFirst gives -1 when the code is not in the list, for example when countries is
        // still empty or stateCode is null.
        val countryPicker = PickerState(
            countries.indexOfFirst { it.code == countryCode },
            countries.map { it.name }
        )
        val statePicker = PickerState(
            states.indexOfFirst { it.code == address.stateCode },
            states.map { it.name }
        )
        // The button is enabled only when the validator returns no errors; the loading flag set
        // here is replaced later from submitting.
        val formButtonState = ButtonState(
            enabled = errors.isEmpty(),
            loading = false,
            visible = true,
            onClick = SubmitClickHandler(this@BuybackUserInfoViewModelImpl),
            text = resources.getString(AccountStrings.form_add_action)
        )
        // Errors are folded into one UserInfoErrors. For example, [EmptyCity, InvalidPostalCode]
        // gives city = null and postalCode = the postal code format message. If two errors hit the
        // same field, the later one wins.
        var errorsState = UserInfoErrors()
        for (error in errors) {
            // Only the format errors carry a message
            val message = when (error) {
                // Both when blocks have no else branch, so a new ValidationError value must be
                // added to each before the code compiles.
                ValidationError.EmptyAddress1,
                ValidationError.EmptyCity,
                ValidationError.EmptyNationality,
                ValidationError.EmptyAddress2,
                ValidationError.EmptyPhoneNumber,
                ValidationError.EmptyState,
                ValidationError.EmptyPostalCode -> null
                ValidationError.EmptyBirthDate -> null
                ValidationError.InvalidPostalCode -> resources.getString(AccountStrings.form_postal_code_error)
                ValidationError.InvalidPhoneNumber -> resources.getString(AccountStrings.form_phone_number_error)
            }
            errorsState = when (error) {
                ValidationError.EmptyCity -> errorsState.copy(city = message)
                ValidationError.EmptyAddress1 -> errorsState.copy(address1 = message)
                ValidationError.EmptyNationality -> errorsState.copy(nationality = message)
                ValidationError.EmptyAddress2 -> errorsState.copy(address2 = message)
                ValidationError.EmptyPhoneNumber -> errorsState.copy(phoneNumber = message)
                ValidationError.InvalidPhoneNumber -> errorsState.copy(phoneNumber = message)
                ValidationError.EmptyPostalCode -> errorsState.copy(postalCode = message)
                ValidationError.InvalidPostalCode -> errorsState.copy(postalCode = message)
                ValidationError.EmptyState -> errorsState.copy(stateCode = message)
                ValidationError.EmptyBirthDate -> errorsState.copy(birthDate = message)
            }
        }
        BuybackUserInfoUiState.Form(
            birthDate = address.birthDate,
            minBirthDate = minBirthDate,
            maxBirthDate = maxBirthDate,
            nationality = address.nationality,
            address1 = address.address1,
            address2 = address.address2,
            postalCode = address.postalCode,
            city = address.city,
            countryCode = countryPicker,
            stateCode = statePicker,
            phone = phone,
            buttonState = formButtonState,
            errors = errorsState
        )
    }

    /**
     * Loading takes precedence. combine waits for both flows, and formState emits only after a
     * non-null address, so nothing reaches uiState until an address exists.
     */
    private val uiStateFlow: Flow<BuybackUserInfoUiState> = combine(formState, loadingState) { form, loading ->
        if (loading) {
            BuybackUserInfoUiState.Loading
        } else {
            form
        }
    }

    /**
     * A Form keeps everything but its button's loading flag, which follows submitting; Loading
     * passes through unchanged.
     */
    private val buttonState = combine(uiStateFlow, submitting) { uiState, submitting ->
        when (uiState) {
            is BuybackUserInfoUiState.Form -> uiState.copy(
                buttonState = uiState.buttonState.copy(loading = submitting)
            )
            else -> uiState
        }
    }

    override val uiState: LiveData<BuybackUserInfoUiState> = buttonState.asLiveData()

    /**
     * Navigation results are keyed by the request key from the navigation parameters.
     */
    override val navigationResult: ResultHolder = NavigationResultHolder(navParams.requestKey)

    private val navParams = navParams

    private val resources = res

    override val analytics: AnalyticsRouter = analytics

    init {
        viewModelScope.launch {
            // Countries are fetched before the address so the country picker can resolve its
            // selected index on the first form.
            countries.addAll(fetchCountries())
            loadingState.value = true
            val fetchAddressResult = fetchAddress()
            fetchAddressResult.onSuccess {
                customerAddressValue = it
                addressState.value = it
            }
            // Success is judged from the Result itself, so a successful load skips the
            // default-address fallback.
            if (fetchAddressResult.exceptionOrNull() == null) {
                loadingState.value = false
                return@launch
            }
            // The stored address could not be loaded, fall back to the default one
            val defaultAddressResult = fetchDefaultAddress()
            defaultAddressResult.onSuccess {
                customerAddressValue = it
                addressState.value = it
            }
            // When both loads fail, addressState stays null, so the form never appears and only
            // the message is shown.
            if (defaultAddressResult.exceptionOrNull() != null) {
                showMessage(MessageModel.fromText(resources.getString(AccountStrings.error_message_default)))
            }
            loadingState.value = false
        }
    }

    override fun onAddress1Changed(value: String) {
        val address = addressState.value ?: return
        // An unchanged value returns early, so the suggestion step does not open again for the
        // same text.
        if (address.address1 == value) {
            return
        }
        viewModelScope.launch {
            // Suspends until the suggestion step reports how it was closed; the copy below starts
            // from the address read before launching.
            val result = navigateToBrimeTix(
                value,
                address.countryCode,
                BrimeTixOrigin.BUYBACK,
                this@BuybackUserInfoViewModelImpl
            )
            when (result) {
                is NavigateToBrimeTix.Result.Dismissed -> {
                    addressState.value = address.copy(address1 = value)
                }
                is NavigateToBrimeTix.Result.AddressSelected -> {
                    val suggestion = result.address
                    // The suggestion's state name is matched case-insensitively against the
                    // current region list, so "ontario" matches "Ontario". With no match,
                    // stateCode becomes null.
                    val stateCode = states.firstOrNull { it.name.equals(suggestion.state, ignoreCase = true) }?.code
                    // Missing city or postal code in the suggestion become empty strings rather
                    // than null.
                    addressState.value = address.copy(
                        address1 = suggestion.street,
                        city = suggestion.city ?: "",
                        postalCode = suggestion.postalCode ?: "",
                        stateCode = stateCode
                    )
                }
                is NavigateToBrimeTix.Result.ManualEntry -> {
                    // Manual entry keeps the query returned by the suggestion step, which may
                    // differ from the typed value.
                    addressState.value = address.copy(address1 = result.query)
                }
            }
        }
    }

    override fun onAddress2Changed(value: String) {
        addressState.value = addressState.value?.copy(address2 = value)
    }

    override fun onBirthDateChanged(value: Date) {
        addressState.value = addressState.value?.copy(birthDate = value)
    }

    override fun onCityChanged(value: String) {
        addressState.value = addressState.value?.copy(city = value)
    }

    override fun onCountrySelected(position: Int) {
        // An out-of-range position, such as -1 from an empty picker, is ignored. A new country
        // code makes formState load that country's regions; stateCode is not cleared here.
        val country = countries.getOrNull(position) ?: return
        addressState.value = addressState.value?.copy(countryCode = country.code)
    }

    override fun onNationalityChanged(value: String) {
        addressState.value = addressState.value?.copy(nationality = value)
    }

    override fun onPhoneChanged(value: PhoneNumber) {
        addressState.value = addressState.value?.copy(phonePrefix = value.prefix, phoneNumber = value.number)
    }

    override fun onPostalCodeChanged(value: String) {
        addressState.value = addressState.value?.copy(postalCode = value)
    }

    override fun onStateSelected(position: Int) {
        // Positions index the region list built on the last form emission.
        val region = states.getOrNull(position) ?: return
        addressState.value = addressState.value?.copy(stateCode = region.code)
    }

    override suspend fun requestPayment(request: PaymentRequest): PaymentOutcome =
        LiveDataUtils.awaitResult(resultHolder, request)

    override fun onPaymentResult(result: PaymentResult) {
        // Every payment result is passed on under the fixed key "START_PAYMENT_REQUEST_KEY".
        handlePaymentResult(result, "START_PAYMENT_REQUEST_KEY")
    }
}
