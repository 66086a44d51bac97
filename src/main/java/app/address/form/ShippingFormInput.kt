/*
 * Carries a shipping address and whether billing should reuse it.
 */
package app.address.form

import address3.ShippingAddress

data class ShippingFormInput(
    val address: ShippingAddress,
    val useSameAddressForBilling: Boolean,
)
