/*
 * Runs an address update through AddressRepository and maps the outcome to an AddressResult.
 * routeAddressUpdate chooses the repository calls from the address subtype and withLoads and
 * returns a Result. updateAddress then maps that Result to one of three AddressResult types.
 */
package address

import address3.Address
import address3.BillingAddress
import address3.ShippingAddress
import address4.AddressRepository
import app.cart.util.FunnelUtils.Companion.toAddressDomain
import com.jalnerio.data.models.user.profile.UpdateAddressResponseFailure
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UpdateAddressUseCase2(
    private val repository: AddressRepository,
) : UpdateAddressUseCase {

    override suspend fun updateAddress(address: Address, withLoads: Boolean): AddressResult {
        val result = routeAddressUpdate(address, withLoads)
        // A successful Result always holds a non-null Address, so the elvis branch runs only on
        // failure. An UpdateAddressResponseFailure becomes AddressUpdateFailure, and any other
        // throwable becomes AddressResultNetworkError.
        return result
            .getOrNull()
            ?.let { updated -> AddressUpdateSuccess(updated) }
            ?: when (val throwable = result.exceptionOrNull()) {
                is UpdateAddressResponseFailure -> AddressUpdateFailure(throwable)
                else -> AddressResultNetworkError
            }
    }

    private suspend fun routeAddressUpdate(
        address: Address,
        withLoads: Boolean,
    ): Result<Address> {
        return if (withLoads.not()) {
            // Any subtype other than shipping or billing throws here, outside the Result, so
            // updateAddress does not map it.
            when (address) {
                is ShippingAddress -> repository.syncAddressRemoval(address)
                is BillingAddress -> repository.syncAddressUpdate(address)
                else -> throw UnsupportedOperationException()
            }
        } else {
            // Both updates run concurrently; the shipping result is returned
            coroutineScope {
                // Both async blocks cast to ShippingAddress, so this branch requires a shipping
                // address.
                val removeShipping = async {
                    repository.syncAddressRemoval(
                        address = address as ShippingAddress,
                    )
                }

                val updateBilling = async {
                    repository.syncAddressUpdate(toAddressDomain(address as ShippingAddress))
                }

                // join only waits for the billing update; its Result is never read.
                updateBilling.join()

                removeShipping.await()
            }
        }
    }
}
