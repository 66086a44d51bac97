/*
 * Pairs an identity id with its document type; either may be null.
 */
package app.identity

data class IdentityNumber(
    val id: String?,
    val type: DocumentType?
)
