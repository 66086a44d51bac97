package app.ui.model

import app.identity3.DriverLicenseDocument
import app.identity3.IdCardDocument
import app.identity3.PassportDocument
import paymentmethods2.PaymentMethodGroup

/**
 * Orderings of the app's lists, chosen by [kind]. Kind 10 orders the payment method groups
 * (PaymentMethodsFetcher), kind 19 the identity documents a country offers
 * (CountryDocumentTypesProvider).
 */
class ItemComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Guess (AU5, from the one caller): enabled groups come before disabled ones; otherwise the
        // order the groups were built in stays (a stable sort).
        10 -> (a as PaymentMethodGroup).allEnabled.not().compareTo((b as PaymentMethodGroup).allEnabled.not())
        19 -> documentRank(a).compareTo(documentRank(b))
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    // Guess: the documents keep the order document.DocumentType declares (ID card, passport,
    // driver licence), which every pair the provider builds is already in.
    private fun documentRank(document: Any?): Int = when (document) {
        IdCardDocument -> 0
        PassportDocument -> 1
        DriverLicenseDocument -> 2
        else -> throw IllegalArgumentException("Not an identity document: $document")
    }
}
