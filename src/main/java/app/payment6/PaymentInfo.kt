/*
 * Holds a verification document type, its options and whether it is filled.
 */
package app.payment6

data class PaymentInfo(
    val type: VerificationDocumentType,
    val options: ArrayList<*>?,
    val filled: Boolean
)
