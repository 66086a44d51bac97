/*
 * Chooses the identity document types offered for the current country. It reads a country code
 * from the injected source, picks a set of two DocumentType values, maps each one to its document
 * object, and returns the list sorted with ItemComparator.
 */
package country.documents

import ralreza.AddressSearchSource
import app.identity3.DriverLicenseDocument
import app.identity3.IdCardDocument
import app.identity3.ParcelableBase
import app.identity3.PassportDocument
import app.ui.model.ItemComparator
import document.DocumentType

class CountryDocumentTypesProvider(
    private val getCurrentCountryCodeUseCase: AddressSearchSource,
) : DocumentTypesProvider {

    override suspend fun getDocumentTypes(): List<ParcelableBase> {
        val countryCode = getCurrentCountryCodeUseCase.getCountryCode()
        // "US" gives ID card and driver license, and "GB" gives passport and driver license. Any
        // other code gives ID card and passport, so every branch yields exactly two entries.
        return when (countryCode) {
            "US" -> setOf(DocumentType.ID_CARD, DocumentType.DRIVER_LICENSE)
            "GB" -> setOf(DocumentType.PASSPORT, DocumentType.DRIVER_LICENSE)
            else -> setOf(DocumentType.ID_CARD, DocumentType.PASSPORT)
        }.map {
            // The when covers all three DocumentType values with no else branch, so adding a new
            // enum value means adding a case here before this will compile.
            when (it) {
                DocumentType.ID_CARD -> IdCardDocument
                DocumentType.PASSPORT -> PassportDocument
                DocumentType.DRIVER_LICENSE -> DriverLicenseDocument
            }
        }.sortedWith(ItemComparator(19))
    }
}
