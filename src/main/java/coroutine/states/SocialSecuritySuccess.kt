/*
 * Carries a fetched identity number and its document type as a successful lookup result.
 */
package coroutine.states

import app.identity.DocumentType

data class SocialSecuritySuccess(
    val idNumber: String,
    val idType: DocumentType
) : SocialSecurityResult {

    override fun toString(): String = "Success(idNumber=$idNumber, idType=$idType)"
}
