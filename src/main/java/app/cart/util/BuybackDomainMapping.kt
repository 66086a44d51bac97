package app.cart.util

import app.deeplink.serializers.BankVerificationType
import app.deeplink.serializers.IdentityDocumentType
import app.payment6.PaymentInfo
import app.payment6.PaymentMethodType
import app.payment6.VerificationDocumentType
import app.recycling2.RecyclingDetails
import com.jalnerio.data.apis.buyback.model.response.payment.ApiGetPaymentInfoResponse
import com.jalnerio.data.apis.buyback.model.response.recycling.ApiRecyclingResponse

/*
 * Moved out of the R8-merged object AppHelpers (02:55 rule) as the top-level extensions their callers,
 * app.buyback6.RecyclingRepository and BuybackRepository2, import. The R8 names of the first commit
 * (gb.a_2, db.a_2/b_2/c_2, s8.b_2/d_2) are pointed at the classes with the same fields and constants.
 */

fun ApiRecyclingResponse.toRecyclingDomain(): RecyclingDetails = RecyclingDetails(orderId, shippingLabelUrl)

fun ApiGetPaymentInfoResponse.toPaymentInfoDomain(): PaymentInfo {
    val source = this
    val type = when (source.type) {
        IdentityDocumentType.IDENTITY_DOCUMENT -> VerificationDocumentType.IDENTITY_DOCUMENT
        IdentityDocumentType.BANK_DETAILS -> VerificationDocumentType.BANK_DETAILS
        IdentityDocumentType.PERSONAL_IDENTIFICATION -> VerificationDocumentType.PERSONAL_IDENTIFICATION
        IdentityDocumentType.DATE_OF_BIRTH -> VerificationDocumentType.DATE_OF_BIRTH
        IdentityDocumentType.UNKNOWN -> VerificationDocumentType.UNKNOWN
    }
    val requiredDocuments = source.options?.map { apiVerificationType ->
        when (apiVerificationType as BankVerificationType) {
            BankVerificationType.ID_CARD -> PaymentMethodType.ID_CARD
            BankVerificationType.PASSPORT -> PaymentMethodType.PASSPORT
            BankVerificationType.DRIVING_LICENCE -> PaymentMethodType.DRIVING_LICENCE
            BankVerificationType.ACH -> PaymentMethodType.ACH
            BankVerificationType.BACS -> PaymentMethodType.BACS
            BankVerificationType.SEPA -> PaymentMethodType.SEPA
            BankVerificationType.SSN -> PaymentMethodType.SSN
            BankVerificationType.DRIVING_LICENCE_NUMBER -> PaymentMethodType.DRIVING_LICENCE_NUMBER
            BankVerificationType.BANK_ACCOUNT -> PaymentMethodType.BANK_ACCOUNT
            BankVerificationType.UNKNOWN -> PaymentMethodType.UNKNOWN
        }
    }
    // requiredDocuments is null when source.options is null. An element that is not a
    // BankVerificationType makes the cast in the mapping throw.
    return PaymentInfo(type, requiredDocuments?.let { ArrayList(it) }, source.filled)
}
