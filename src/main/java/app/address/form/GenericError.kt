/*
 * Form result wrapping any failure that is not field validation.
 */
package app.address.form

data class GenericError(
    val throwable: Throwable,
) : AddressResult
