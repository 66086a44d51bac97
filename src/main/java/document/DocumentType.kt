package document

/**
 * Kinds of identity document a country offers for upload; CountryDocumentTypesProvider maps each one
 * to its document with a `when` that has no else branch, so these three are all there are.
 *
 * Guess: the declaration order follows the case numbers of country.documents.DocumentTypeMapping
 * (ID card 1, passport 2, driver licence 3); no file shows the ordinals.
 */
enum class DocumentType {
    ID_CARD,
    PASSPORT,
    DRIVER_LICENSE,
}
