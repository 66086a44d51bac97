/*
 * Runs an address form for one address type. It loads the stored address, or a blank one of that
 * type, and turns it into form fields with resolveFields. It then works out which form sections to
 * show, checks the entered fields, and merges them back into the loaded address before saving
 * through UpdateAddressUseCase. loadAddress must run before saveAddress, because the loaded
 * address lives in a mutable property and saving without it returns a network-error result.
 * Country lookups go through a MarketsConfig built from the type, origin and country source, and
 * the form's countryIdx indexes that list.
 */
package checkout.address

import address.AddressResult
import address.AddressResultNetworkError
import address.UpdateAddressUseCase
import address3.Address
import address3.AddressType
import address3.BillingAddress
import address3.ShippingAddress
import address3.SourcingAddress
import addressform.resolveFields
import app.address.AddressOrigin as AccountAddressOrigin
import app.address5.AddressFormFields
import app.address5.AddressFormFlags
import app.address6.AddressFieldsByCountry
import app.address6.CountryState as AddressState
import app.buyback3.AddressValidator
import app.loading.PhoneNumberValidator
import app.loading.PostalCodeValidator
import app.user2.User
import app.user2.UserPreferences
import app.user3.UserRepository
import markets.MarketsConfig

class AddressFormInteractor(
    private val type: AddressType,
    private val origin: AccountAddressOrigin,
    private val repository: address4.AddressRepository,
    getDisplayableCountries: CountriesRepository,
    getAddressStates: app.loading.LoadStep,
    private val updateAddress: UpdateAddressUseCase,
    isValidAddress: AddressValidator,
    private val isValidPhone: PhoneNumberValidator,
    private val isPostalcodeValid: PostalCodeValidator,
    private val userRepository: UserRepository,
) : AddressRepository {

    private val formState = MarketsConfig(
        type = type,
        origin = origin,
        getDisplayableCountries = getDisplayableCountries
    )

    /**
     * Null until loadAddress runs. After that it holds the fetched or blank address, whose id is
     * carried into every saved copy.
     */
    private var address: Address? = null

    suspend fun loadAddress(): AddressFormFields {
        // Billing reads through loadAddresses(true), while shipping and sourcing read through
        // saveShippingAddress(true). A failed result becomes null through getOrNull.
        address = when (type) {
            AddressType.BILLING -> repository.loadAddresses(true).getOrNull()
            AddressType.SOURCING, AddressType.SHIPPING -> repository.saveShippingAddress(true).getOrNull()
        }

        // When nothing was fetched, a blank address of the matching type is used, so the form
        // still fills and saveAddress has an address to merge into.
        val fetchedAddress = address ?: when (type) {
            AddressType.BILLING -> BillingAddress()
            AddressType.SHIPPING -> ShippingAddress()
            AddressType.SOURCING -> SourcingAddress()
        }
        address = fetchedAddress

        return resolveFields(fetchedAddress)
    }

    suspend fun getSelectableCountriesAndStates() = this.formState.getSelectableCountriesAndStates()

    /**
     * A country code with no entry gives an empty list. States marked shipping-forbidden are
     * dropped unless this form is for billing, so a shipping form never offers them.
     */
    suspend fun getFilteredStates(iso3118Alpha2: String): List<AddressState> {
        @Suppress("UNCHECKED_CAST")
        val states = AddressFieldsByCountry.fieldsByCountry[iso3118Alpha2] as List<AddressState>?
        return states?.filter { !it.isShippingForbidden || type == AddressType.BILLING }.orEmpty()
    }

    suspend fun getFormFlags(fields: AddressFormFields): AddressFormFlags {
        val showCanUseSameShippingAddressForBilling =
            origin == AccountAddressOrigin.FROM_CHECKOUT && type == AddressType.SHIPPING
        // A countryIdx outside the selectable list gives a null code, and so showStates is false.
        val countryIso3118Alpha2 = getSelectableCountriesAndStates().getOrNull(fields.countryIdx)?.isoCode
        val showStates =
            countryIso3118Alpha2?.let { getFilteredStates(it).isNotEmpty() } ?: false
        return when (type) {
            AddressType.BILLING -> AddressFormFlags(
                showPhoneNumber = false,
                showStates = showStates,
                showCanUseSameShippingAddressForBilling = showCanUseSameShippingAddressForBilling
            )

            AddressType.SHIPPING -> AddressFormFlags(
                showPhoneNumber = true,
                showStates = showStates,
                showCanUseSameShippingAddressForBilling = showCanUseSameShippingAddressForBilling
            )

            // Sourcing forms have no flags, and asking for them throws.
            AddressType.SOURCING -> throw UnsupportedOperationException()
        }
    }

    /**
     * Throws when neither a cached nor a local user exists.
     */
    suspend fun getCurrentUser(): User = userRepository.getCachedOrLocalUser() ?: throw IllegalStateException("The user should be logged at this point")

    suspend fun saveAddress(fields: AddressFormFields): AddressResult {
        // Without a prior loadAddress this returns the network-error result and calls nothing.
        val addressToUpdate = address ?: return AddressResultNetworkError

        // Only a shipping form opened from checkout stores the checkbox in the user preferences
        // and passes it to updateAddress. Every other case passes false.
        return if (origin == AccountAddressOrigin.FROM_CHECKOUT && type == AddressType.SHIPPING) {
            // Update user default
            updateUserDefault(fields.isSameAddressCheckboxSelected)

            val updatedAddress = mergeAddress(fields, addressToUpdate)
            updateAddress.updateAddress(updatedAddress, fields.isSameAddressCheckboxSelected)

        } else {
            val updatedAddress = mergeAddress(fields, addressToUpdate)
            updateAddress.updateAddress(updatedAddress, false)
        }
    }

    /**
     * Builds a new address of the same subtype that keeps the loaded id and takes every other
     * value from the form. A countryIdx out of range gives an empty country code, and a statesIdx
     * out of range gives a null state.
     */
    private suspend fun mergeAddress(fields: AddressFormFields, address: Address): Address {

        return when (address) {
            is ShippingAddress -> {
                val countryIso3166Alpha2 = getSelectableCountriesAndStates().getOrNull(fields.countryIdx)?.isoCode ?: ""
                val state = fields.states.getOrNull(fields.statesIdx)?.name
                // A missing phone number becomes an empty string, while the dial-in code stays
                // null.
                val phone = fields.phoneNumber?.number ?: ""
                val countryDialInCode = fields.phoneNumber?.countryDialInCode

                ShippingAddress(
                    id = address.id,
                    firstName = fields.firstName,
                    lastName = fields.lastName,
                    address1 = fields.address1,
                    address2 = fields.address2,
                    city = fields.city,
                    postalCode = fields.postalCode,
                    countryIso3166Alpha2 = countryIso3166Alpha2,
                    company = fields.company,
                    state = state,
                    phone = phone,
                    countryDialInCode = countryDialInCode
                )
            }

            is BillingAddress -> {
                // Billing addresses carry no phone, so any phone in the form is dropped here.
                val countryIso3166Alpha2 = getSelectableCountriesAndStates().getOrNull(fields.countryIdx)?.isoCode ?: ""
                val state = fields.states.getOrNull(fields.statesIdx)?.name

                BillingAddress(
                    id = address.id,
                    firstName = fields.firstName,
                    lastName = fields.lastName,
                    address1 = fields.address1,
                    address2 = fields.address2,
                    city = fields.city,
                    postalCode = fields.postalCode,
                    countryIso3166Alpha2 = countryIso3166Alpha2,
                    company = fields.company,
                    state = state,
                )
            }

            is SourcingAddress -> throw UnsupportedOperationException()
        }
    }

    private suspend fun updateUserDefault(useSameAddressForBilling: Boolean) {
        // The "same address for billing" choice is the user preferences' one field.
        userRepository.updateUser(UserPreferences(useSameAddressForBilling))
    }

    /**
     * Collects every failing field, and an empty set means the form is valid. Names and address1
     * use isBlank, so "  " fails, but city and postal code use isEmpty, so "  " passes those two
     * checks.
     */
    suspend fun validateFields(fields: AddressFormFields): Set<AddressFieldError> {
        return mutableSetOf<AddressFieldError>().apply {
            if (fields.firstName.isBlank()) add(AddressFieldError.FIRST_NAME)
            if (fields.lastName.isBlank()) add(AddressFieldError.LAST_NAME)
            if (fields.address1.isBlank()) add(AddressFieldError.ADDRESS1)
            if (fields.city.isEmpty()) add(AddressFieldError.CITY)
            if (fields.postalCode.isEmpty()) {
                add(AddressFieldError.POSTAL_CODE_MISSING)
            } else {
                // The postal code is checked against the selected country's code, which is null
                // when countryIdx is out of range.
                val country = getSelectableCountriesAndStates().getOrNull(fields.countryIdx)
                if (!isPostalcodeValid.isValid(fields.postalCode, country?.isoCode)) add(AddressFieldError.POSTAL_CODE_INVALID)
            }
            // The phone is required and checked only for shipping, matching showPhoneNumber in
            // getFormFlags.
            if (type == AddressType.SHIPPING) {
                val phone = fields.phoneNumber?.number
                if (phone.isNullOrEmpty()) {
                    add(AddressFieldError.PHONE_MISSING)
                } else {
                    // A missing dial-in code is passed to the validator as -1.
                    val isoCode = fields.phoneNumber?.countryDialInCode ?: -1
                    if (!isValidPhone.isValid(isoCode, phone)) add(AddressFieldError.PHONE_INVALID)
                }
            }
        }
    }
}
