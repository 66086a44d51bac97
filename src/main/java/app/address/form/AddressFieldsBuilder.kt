/*
 * Builds the ordered list of form fields for the user's address of the given type. The address and
 * the selectable countries and states load concurrently while the current market is read. The
 * market country picks the field set, with state fields for the USA, and every field goes through
 * the mapper, dropping null results. A shipping form also ends with a same-address checkbox whose
 * value comes from the stored preferences.
 */
package app.address.form

import app.address.AddressOrigin
import app.address.BillingAddressDomain
import app.address.SameAddressCheck
import app.address.ShippingAddressDomain
import address3.AddressType
import app.address6.AddressFieldSets
import config2.Country
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AddressFieldsBuilder(
    private val controller: AddressFormInteractor,
    private val address: AddressType,
    private val domain: AddressOrigin,
) {
    /**
     * Inside coroutineScope, if either load throws, the other is cancelled and the error
     * propagates out of build.
     */
    suspend fun build() = coroutineScope {
        val asyncAddress =
            async { controller.getUserAddressUseCase.getUserAddress(address) }
        val asyncCountryAndStates =
            async {
                controller.getSelectableCountryAndStatesUseCase
                    .mapSelectableCountryAndStates(address, domain)
            }

        // This read runs while both async loads are still in flight.
        val country =
            controller.marketsRepository.getCurrentMarket().country

        // From here on this local shadows the constructor property; the async blocks above already
        // used the property.
        val address = asyncAddress.await()

        when (address) {
            is BillingAddressDomain -> {
                // A USA billing form gets state fields but no phone; other markets get the short
                // set.
                val fields =
                    if (country == Country.USA) AddressFieldSets.fieldsWithStateNoPhone
                    else AddressFieldSets.shortFields

                val countryAndStates = asyncCountryAndStates.await()

                // mapNotNull removes fields the mapper has no value for.
                fields
                    .mapNotNull {
                        controller.addressFieldMapper.createFormField(
                            country = country,
                            field = it,
                            address = address,
                            countryAndStates = countryAndStates,
                        )
                    }
            }

            is ShippingAddressDomain -> {
                val fields =
                    if (country == Country.USA) AddressFieldSets.allFields
                    else AddressFieldSets.internationalFields

                val countryAndStates = asyncCountryAndStates.await()

                // The same-address flag comes from the stored user preferences.
                val useSameAddressForBilling =
                    controller.userRepository.getUserPreferences().useSameAddressForBilling

                buildList {
                    fields
                        .mapNotNull {
                            controller.addressFieldMapper.createFormField(
                                country = country,
                                field = it,
                                address = address,
                                countryAndStates = countryAndStates,
                            )
                        }
                        .forEach(::add)

                    // The checkbox is added after all the mapped fields, so it is always last.
                    SameAddressCheck(useSameAddressForBilling)
                        .also(::add)
                }
            }
        }

    }
}
