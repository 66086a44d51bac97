/*
 * Translates identity numbers between the app's model and the payout API's form. Each document
 * type maps to its counterpart one for one, and the number itself passes through unchanged.
 */
package app.cart.util

import app.identity.DocumentType
import app.identity.IdentityNumber
import com.jalnerio.data.apis.payout.model.ApiIdentityNumber
import json.adapters.IdentityType

// Moved out of the R8-merged catch-all AddressFormErrorMapper's companion (02:55 rule) as top-level
// functions for their caller, app.coroutines4.PayoutRepository; bodies unchanged.

fun toApiIdentityNumber(identity: IdentityNumber): ApiIdentityNumber {
    val number = identity.id
    val type = identity.type
    // A null type stays null. Driving licence changes spelling between the two enums; every other
    // constant keeps its name.
    val apiType = when (type) {
        DocumentType.ID -> IdentityType.ID
        DocumentType.PASSPORT -> IdentityType.PASSPORT
        DocumentType.DRIVING_LICENSE -> IdentityType.DRIVING_LICENCE
        DocumentType.VISA -> IdentityType.VISA
        DocumentType.SOCIAL_SECURITY -> IdentityType.SOCIAL_SECURITY
        DocumentType.UNKNOWN -> IdentityType.UNKNOWN
        null -> null
    }
    return ApiIdentityNumber(apiType, number)
}

fun toIdentityNumber(number: ApiIdentityNumber): IdentityNumber {
    val value = number.identityNumber
    val apiType = number.identityType
    // This is the inverse of the mapping above, so a round trip through both functions returns the
    // same type, null included.
    val type = when (apiType) {
        IdentityType.ID -> DocumentType.ID
        IdentityType.PASSPORT -> DocumentType.PASSPORT
        IdentityType.DRIVING_LICENCE -> DocumentType.DRIVING_LICENSE
        IdentityType.VISA -> DocumentType.VISA
        IdentityType.SOCIAL_SECURITY -> DocumentType.SOCIAL_SECURITY
        IdentityType.UNKNOWN -> DocumentType.UNKNOWN
        null -> null
    }
    return IdentityNumber(value, type)
}
