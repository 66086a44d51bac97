/*
 * Wraps an UpdateAddressResponseFailure as the AddressResult for a rejected update.
 */
package address

import com.jalnerio.data.models.user.profile.UpdateAddressResponseFailure

class AddressUpdateFailure(
    val data: UpdateAddressResponseFailure
) : AddressResult()
