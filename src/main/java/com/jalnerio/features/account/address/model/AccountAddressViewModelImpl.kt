/*
 * Backs an account screen for editing one billing or shipping address. At start it loads the saved
 * address once into two flows: a fixed baseline and the live form. Each field handler replaces the
 * form with an edited copy. Validation, the country list and the save button are all derived from
 * the form. Street-line edits go through a lookup screen whose result can fill several fields at
 * once. That screen reaches its result through this class's `awaitResult` and the `navigation`
 * LiveData.
 */
package com.jalnerio.features.account.address.model

import accounttracking.AccountBillingAddressScreen
import accounttracking.AccountShippingAddressScreen
import accounttracking.SaveAddressClickEvent

import addresses.AddressType
import addresses.FeatureCode
import addresses.PhoneNumber

import brimetix.NavigateToBrimeTix

import addressform.AddressCountries
import addressform.AddressForm
import addressform.AddressOrigin
import addressform.AddressValidation

import addressmapping.mapErrorsToInitialState

import addresstracking.BillingAddressScreen
import addresstracking.ShippingAddressScreen

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ResultHolder

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import button.ButtonState

import destinations.Destination
import destinations.DestinationResult

import event.SingleUseEvent as Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import logfeatures.LogFeature

import logging.Logger

import messages.MessageModel

import requests.ResultRequest

import results.NavigationResultRequester
import results.PaymentResultDelegate

import app.resources10.StringResourceIds as AccountStrings

import usecase.AddressUseCase
import usecase.UpdateAddressFormErrorHandler

internal class AccountAddressViewModelImpl(
    private val res: Resources,
    private val useCase: AddressUseCase,
    addressType: AddressType,
    private val origin: AddressOrigin,
    private val featureCode: FeatureCode,
    private val navigateToBrimeTix: NavigateToBrimeTix,
    override val analytics: AnalyticsRouter,
    private val updateAddressFormErrorHandler: UpdateAddressFormErrorHandler,
) : AccountAddressViewModel(),
    PaymentResultDelegate<ResultRequest> {

    /**
     * Baseline for the comparison that enables saving; it is only set by the initial load in
     * `init`.
     */
    private val loadedAddress = MutableStateFlow<AddressForm?>(null)
    /**
     * Stays null until `getAddress` returns; until then the `?.copy` setters below leave it null
     * and the derived streams emit nothing.
     */
    private val formState = MutableStateFlow<AddressForm?>(null)
    private val isLoading = MutableStateFlow(false)
    /**
     * Any address type other than BILLING gets the shipping title.
     */
    override val title = MutableLiveData(
        when (addressType) {
            AddressType.BILLING -> res.getString(AccountStrings.my_account_billing_address_title)
            else -> res.getString(AccountStrings.my_account_shipping_address_title)
        },
    )
    override val events = MutableLiveData<Resource<MessageModel>>()
    /**
     * `asLiveData` collects only while observed, so `value` can be null or behind `formState`;
     * `onAddress1FieldChanged` allows for that.
     */
    override val stateProvinces: LiveData<AddressForm> = formState.filterNotNull().asLiveData()
    /**
     * Button state is layered: the form builds a base state, the baseline comparison narrows
     * `isValid`, and `isLoading` is applied last.
     */
    override val saveButtonState: LiveData<ButtonState> = combine(
        combine(
            formState.filterNotNull().map { address ->
                val actionTitle = res.getString(AccountStrings.my_account_address_cta_title)
                // Validation runs again on every form change; any error disables the button but
                // keeps it visible.
                val listOfErrors = useCase.validate(address)
                ButtonState(
                    isValid = listOfErrors.isEmpty(),
                    isVisible = true,
                    action = {
                        trackEvent(SaveAddressClickEvent(analyticsScreen.screenName))
                        viewModelScope.launch(exceptionHandler) {
                            isLoading.value = true
                            useCase.saveAddress(address)
                            isLoading.value = false
                        }
                    },
                    actionTitle = actionTitle,
                )
            },
            loadedAddress,
        ) { saveState, loadedState ->
            // Saving is only offered once the form differs from the loaded address
            saveState.copy(isValid = saveState.isValid && loadedState != formState.value)
        },
        isLoading,
    ) { saveState, loading ->
        saveState.copy(isLoading = loading)
    }.asLiveData()
    /**
     * `validationResult` takes whichever source emitted last, from this or from validation derived
     * from the form.
     */
    private val validationSource = MutableLiveData<AddressValidation>()
    override val validationResult = MediatorLiveData<AddressValidation>()
    override val countries: LiveData<AddressCountries> =
        formState.filterNotNull().map { useCase.getCountries(it) }.asLiveData()
    override val navigation = MutableLiveData<Resource<Destination>>()

    /**
     * Screen choice depends on both type and origin; an unsupported type throws while the object
     * is being constructed.
     */
    override val analyticsScreen: ResultHolder = when (addressType) {
        AddressType.SHIPPING -> when (origin) {
            AddressOrigin.ACCOUNT_SCREEN -> AccountShippingAddressScreen
            else -> ShippingAddressScreen
        }
        AddressType.BILLING -> when (origin) {
            AddressOrigin.ACCOUNT_SCREEN -> AccountBillingAddressScreen
            else -> BillingAddressScreen
        }
        else -> throw UnsupportedOperationException()
    }

    /**
     * Shared by the coroutines launched with it: it logs the error, shows the default message and
     * ends any loading state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.error(LogFeature.ADDRESS, "An exception happened on the address form", exception)
        val message = res.getString(AccountStrings.error_message_default)
        showMessage(MessageModel.create(message))
        isLoading.value = false
    }

    /**
     * Initial validation is mapped with `false`, unlike the results posted through
     * `validationSource`.
     */
    init {
        val addressValidation = formState.filterNotNull().map { address ->
            mapErrorsToInitialState(useCase.validate(address), false)
        }.asLiveData()
        validationResult.addSource(addressValidation) { validationResult.value = it }
        validationResult.addSource(validationSource) { validationResult.value = it }
        // Both flows get the same loaded instance, so they start equal and the save button starts
        // disabled.
        viewModelScope.launch(exceptionHandler) {
            val address = useCase.getAddress()
            loadedAddress.value = address
            formState.value = address
        }
    }

    override fun onAddress1FieldChanged(text: String) {
        // Nothing happens before the address has loaded or while the country index is out of
        // range.
        val address = formState.value ?: return
        val country = address.countries.getOrNull(address.countryIndex) ?: return

        // Unchanged text must not reopen the lookup screen.
        if (address.address1 == text) return

        // `navigate` suspends until the lookup screen returns, using this object as the result
        // delegate.
        viewModelScope.launch {
            val result = navigateToBrimeTix.navigate(
                text,
                country.code,
                featureCode,
                this@AccountAddressViewModelImpl,
            )
            // On Dismissed the typed text is kept, on ManualEntry the text returned by the screen
            // is used, and on Selected the suggestion fills several fields.
            when (result) {
                is NavigateToBrimeTix.Result.Dismissed ->
                    formState.value = address.copy(address1 = text)
                is NavigateToBrimeTix.Result.Selected -> {
                    // Edits start from `address` as captured before navigation, so field changes
                    // made while the screen was open are replaced.
                    val suggestion = result.address
                    // Missing suggestion parts become empty strings and so clear those fields.
                    val city = suggestion.city ?: ""
                    val postalCode = suggestion.postalCode ?: ""
                    val stateProvince = suggestion.stateProvince ?: ""
                    // Pick the known state matching the suggestion, else keep the current selection
                    val matchedIndex = stateProvinces.value
                        ?.stateProvinceNames()
                        ?.indexOfFirst { it.equals(stateProvince, ignoreCase = true) }
                        ?.takeIf { it != -1 }
                    // Example: names ["Ontario", "Quebec"] and suggestion "quebec" give 1. No
                    // match keeps the current index. If `stateProvinces` has no value, the index
                    // falls back to 0.
                    val stateProvinceIndex = matchedIndex ?: stateProvinces.value?.stateProvinceIndex ?: 0
                    // Country and the remaining fields are left as they were.
                    formState.value = address.copy(
                        address1 = suggestion.street,
                        postalCode = postalCode,
                        city = city,
                        stateProvinceIndex = stateProvinceIndex,
                    )
                }
                is NavigateToBrimeTix.Result.ManualEntry ->
                    formState.value = address.copy(address1 = result.text)
            }
        }
    }

    override fun onAddress2FieldChanged(text: String) {
        formState.value = formState.value?.copy(address2 = text)
    }

    override fun onPostalCodeChanged(text: String) {
        formState.value = formState.value?.copy(postalCode = text)
    }

    override fun onCompanyChanged(text: String) {
        formState.value = formState.value?.copy(company = text)
    }

    /**
     * An index outside the country list is ignored.
     */
    override fun onCountryChanged(index: Int) {
        val value = formState.value ?: return
        val country = value.countries.getOrNull(index) ?: return

        // The new country index is applied only after its provinces load, together with them, so
        // the two never disagree. `stateProvinceIndex` is not reset here.
        viewModelScope.launch(exceptionHandler) {
            val provinces = useCase.getStateProvinces(country.code)
            // This copies the latest form, not `value`, so edits made during the load are kept.
            formState.value = formState.value?.copy(
                countryIndex = index,
                stateProvinces = provinces,
            )
        }
    }

    override fun onFirstNameChanged(text: String) {
        formState.value = formState.value?.copy(firstName = text)
    }

    override fun onLastNameChanged(text: String) {
        formState.value = formState.value?.copy(lastName = text)
    }

    override fun onPhoneChanged(value: PhoneNumber) {
        formState.value = formState.value?.copy(phone = value)
    }

    override fun onCityChanged(text: String) {
        formState.value = formState.value?.copy(city = text)
    }

    override fun onStateProvinceChanged(index: Int) {
        formState.value = formState.value?.copy(stateProvinceIndex = index)
    }

    override fun onDefaultAddressChanged(isDefault: Boolean) {
        formState.value = formState.value?.copy(
            isDefault = isDefault,
        )
    }

    /**
     * Called through the result delegate. It posts `request` via `navigation` and suspends until a
     * result comes back.
     */
    override suspend fun awaitResult(request: ResultRequest): DestinationResult {
        return NavigationResultRequester.requestResult(navigation, request)
    }
}
