package app.identity3

import kotlinx.parcelize.Parcelize

/**
 * The identity documents a country offers for upload (CountryDocumentTypesProvider maps each
 * document.DocumentType to one). Singletons; the parcel holds only a marker int.
 */
@Parcelize
object IdCardDocument : ParcelableBase()

@Parcelize
object PassportDocument : ParcelableBase()

@Parcelize
object DriverLicenseDocument : ParcelableBase()
