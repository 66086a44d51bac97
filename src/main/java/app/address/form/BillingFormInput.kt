/*
 * Wraps a billing address as the input for saving it.
 */
package app.address.form

import address3.BillingAddress

data class BillingFormInput(
    val address: BillingAddress,
)
