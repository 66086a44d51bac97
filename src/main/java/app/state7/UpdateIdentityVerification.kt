/*
 * Update state pairing a document type with its raw id number.
 */
package app.state7

data class UpdateIdentityVerification(
    val updateIdentityVerificationType: IdentityDocumentType,
    val idNumber: String
) : UpdateState
