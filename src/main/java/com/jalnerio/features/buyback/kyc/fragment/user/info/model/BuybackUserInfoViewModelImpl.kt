package com.jalnerio.features.buyback.kyc.fragment.user.info.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fd.UserInfoForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.jalnerio.R
import com.jalnerio.design.system.banner.alert.AlertBannerType
import j5.Analytics
import n5.ScreenTracker
import np.AddFormAction
import event.SingleUseEvent as Event
import xe.Message
import qf.FormState
import mp.BuybackUserInfoUseCases
import mp.Validator
import wh.BrimeTixNavigator
import wh.BrimeTixNavigator.BrimeTixResult
import op.UiState
import op.UiErrors
import op.AddressOptions
import ed.Civility
import fc.PhoneNumber
import gc.AddressItem
import u40.Observable
import y40.ObservableKey
import mp.ValidationError
import j4.takeIfNotBlank
import b60.NavigationEvent
import b60.NavigationResult
import java.util.Date

/**
 * The `by useCases` clause forwards every BuybackUserInfoUseCases member to the injected useCases
 * object, so those members are not written out here.
 */
internal class BuybackUserInfoViewModelImpl(
    private val res: Resources,
    private val useCases: BuybackUserInfoUseCases,
    private val validator: Validator,
    private val navigateToBrimeTix: BrimeTixNavigator,
    override val analytics: Analytics
) : BuybackUserInfoViewModel(), BuybackUserInfoUseCases by useCases, Observable<ObservableKey> {

    override val tracker = ScreenTracker(6)

    /**
     * This stays null until getUserInfo succeeds. filterNotNull keeps uiState silent until then,
     * and the `?.copy` setters leave it null.
     */
    private val formStateFlow = MutableStateFlow<UserInfoForm?>(null)
    /**
     * This flag starts false and is combined into uiState as `form.loading`.
     */
    private val submitting = MutableStateFlow(false)
    /**
     * Filled once in init before the user info is fetched. It is a plain list, not a flow, so
     * changing it later does not re-emit uiState.
     */
    private val addresses = mutableListOf<AddressItem>()
    /**
     * Snapshot of the form as loaded. canSubmit compares against it with `!=`, so editing a field
     * and changing it back disables submit again.
     */
    private var currentFormState: UserInfoForm? = null

    override val navigationEvents = MutableLiveData<Event<NavigationEvent>>()
    /**
     * Returns the same object as navigationEvents, exposed under a second name.
     */
    override val navigationState: LiveData<Event<NavigationEvent>>
        get() = navigationEvents

    override val summaryText = MutableLiveData<String>(res.getString(R.string.buyback_kyc_summary_information))

    override val uiState: LiveData<UiState> = formStateFlow.filterNotNull()
        .map { form ->
            val errors = validator.validate(form)
            // indexOfFirst returns -1 when no address item matches the form's country code. For
            // example, if none of three items matches, selectedIndex is -1.
            UiState(
                civility = form.civility,
                birthDate = form.birthDate,
                birthPlace = form.birthPlace,
                address1 = form.address1,
                address2 = form.address2,
                postalCode = form.postalCode,
                city = form.city,
                countryCode = AddressOptions(
                    addressTypes = addresses.map { it.type },
                    selectedIndex = addresses.indexOfFirst { it.address == form.countryCode }
                ),
                phone = PhoneNumber(form.phoneCountryCode, form.phoneNumber),
                form = FormState(
                    // Only a valid form that differs from the loaded one can be submitted
                    canSubmit = errors.isEmpty() && form != currentFormState,
                    loading = false,
                    visible = true,
                    action = AddFormAction(this),
                    actionLabel = res.getString(R.string.form_add_action)
                ),
                errors = errors.fold(UiErrors()) { errors, error ->
                    val errorString = when (error) {
                        // Missing-field errors produce no message text, so only postal code and
                        // phone format errors show a string.
                        ValidationError.BirthDateMissing,
                        ValidationError.CivilityMissing,
                        ValidationError.Address1Missing,
                        ValidationError.CountryCodeMissing,
                        ValidationError.BirthPlaceMissing,
                        ValidationError.PhoneNumberMissing,
                        ValidationError.CityMissing,
                        ValidationError.PostalCodeMissing -> null
                        ValidationError.PostalCode -> res.getString(R.string.form_postal_code_error)
                        ValidationError.PhoneNumber -> res.getString(R.string.form_phone_number_error)
                    }

                    // Both phone errors write the phone field, and both postal code errors write
                    // postalCode. When two errors hit the same field, the later one in the fold
                    // wins.
                    when (error) {
                        ValidationError.Address1Missing -> errors.copy(address1 = errorString)
                        ValidationError.BirthDateMissing -> errors.copy(birthDate = errorString)
                        ValidationError.CountryCodeMissing -> errors.copy(countryCode = errorString)
                        ValidationError.CivilityMissing -> errors.copy(civility = errorString)
                        ValidationError.BirthPlaceMissing -> errors.copy(birthPlace = errorString)
                        ValidationError.PhoneNumberMissing -> errors.copy(phone = errorString)
                        ValidationError.PhoneNumber -> errors.copy(phone = errorString)
                        ValidationError.PostalCodeMissing -> errors.copy(postalCode = errorString)
                        ValidationError.PostalCode -> errors.copy(postalCode = errorString)
                        ValidationError.CityMissing -> errors.copy(city = errorString)
                    }
                }
            )
        }
        .combine(submitting) { state, loading ->
            state.copy(form = state.form.copy(loading = loading))
        }
        .asLiveData()

    override val bannerEvents = MutableLiveData<Event<Message>>()

    init {
        // Addresses are loaded before user info so that the first UiState already has its address
        // options. On failure the form stays null, which means no UiState is emitted and an error
        // banner is reported instead.
        viewModelScope.launch {
            addresses.addAll(useCases.getAddressItems())

            useCases.getUserInfo().onSuccess {
                currentFormState = it
                formStateFlow.value = it
            }.onFailure {
                val message = res.getString(R.string.error_message_default)
                report(Message("", message, R.drawable.sticker_thunder, AlertBannerType.ERROR))
            }
        }
    }

    override suspend fun navigateForResult(key: ObservableKey): NavigationResult {
        // Waits for a result keyed by `key` through the same navigationEvents LiveData that the
        // screen observes.
        return awaitNavigationResult(navigationEvents, key)
    }

    override fun setCityValue(value: String) {
        // If the form has not loaded, `?.copy` gives null and the assignment leaves the flow at
        // null.
        formStateFlow.value = formStateFlow.value?.copy(city = value)
    }

    override fun setCivilityValue(civility: Civility) {
        formStateFlow.value = formStateFlow.value?.copy(civility = civility)
    }

    override fun setBirthPlaceValue(value: String) {
        formStateFlow.value = formStateFlow.value?.copy(birthPlace = value)
    }

    override fun setPhoneNumberValue(phone: PhoneNumber) {
        // A PhoneNumber is stored as two separate form fields, its code and its number.
        formStateFlow.value = formStateFlow.value?.copy(
            phoneCountryCode = phone.code,
            phoneNumber = phone.number
        )
    }

    override fun onPostalCodeValueChanged(value: String) {
        formStateFlow.value = formStateFlow.value?.copy(postalCode = value)
    }

    override fun onAddress1Changed(value: String) {
        val form = formStateFlow.value ?: return
        // Re-entering the same text returns early, so no lookup is started.
        if (form.address1 == value) return

        viewModelScope.launch {
            // A blank country code is dropped, so the filter list has zero or one element.
            val result = navigateToBrimeTix.findAddressFor(
                value,
                arrayOf(form.countryCode).mapNotNull { it.takeIfNotBlank() },
                this@BuybackUserInfoViewModelImpl
            )
            // Each branch copies `form`, which was captured before the coroutine started. Any
            // other field edits made while the lookup runs are therefore overwritten. If a found
            // address lacks a city or postal code, those fields are cleared to empty strings.
            when (result) {
                is BrimeTixResult.Empty -> formStateFlow.value = form.copy(address1 = value)
                is BrimeTixResult.Found -> formStateFlow.value = form.copy(
                    address1 = result.address.street,
                    city = result.address.city ?: "",
                    postalCode = result.address.postalCode ?: ""
                )
                is BrimeTixResult.Error -> formStateFlow.value = form.copy(address1 = result.address1)
            }
        }
    }

    override fun setAddress2Value(value: String) {
        formStateFlow.value = formStateFlow.value?.copy(address2 = value)
    }

    override fun setBirthDateValue(date: Date) {
        formStateFlow.value = formStateFlow.value?.copy(birthDate = date)
    }

}
