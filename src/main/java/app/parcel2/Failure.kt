/*
 * A payment result carrying a title and detail text for failure.
 */
package app.parcel2

data class Failure(
    val title: String,
    val detail: String
) : PaymentResult()
