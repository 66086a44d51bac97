/*
 * Gathers every reason the cart's addresses block payment into InvalidAddressReasons, in a fixed
 * order. Several reasons can be present at once, and an empty list means none was found.
 */
package app.checkout.address

import cart2.Cart

class ShippingAddressValidator(
    private val isShippingAddressValidForPayment: CheckoutFieldsValidator
) {
    suspend fun validate(
        onContent: Cart,
        checkoutAddressManager: CheckoutAddressManager
    ) =
        InvalidAddressReasons(
            buildList {
                // A missing address adds CANNOT_CHECKOUT as well as its own specific missing
                // reason below.
                if (onContent.canCheckout().not() || onContent.shippingAddress == null || onContent.billingAddress == null)
                    add(ActionKinds.CANNOT_CHECKOUT)
                if (!checkoutAddressManager.shouldRequestTaxId())
                    add(ActionKinds.TAX_ID_NOT_REQUESTED)
                if (onContent.billingAddress == null)
                    add(ActionKinds.MISSING_BILLING_ADDRESS)

                // Returning early skips field validation, so a missing shipping address never also
                // yields an invalid or unsupported reason.
                if (onContent.shippingAddress == null) {
                    add(ActionKinds.MISSING_SHIPPING_ADDRESS)
                    return@buildList
                }

                when (isShippingAddressValidForPayment.validateCheckoutFields(onContent.shippingAddress)) {
                    PolicyKind.MISSING_REQUIRED_FIELDS -> add(ActionKinds.SHIPPING_ADDRESS_INVALID)
                    PolicyKind.UNSUPPORTED_SHIPPING_COUNTRY -> add(ActionKinds.SHIPPING_ADDRESS_UNSUPPORTED)
                    PolicyKind.VALID -> Unit
                }
            }
        )
}
