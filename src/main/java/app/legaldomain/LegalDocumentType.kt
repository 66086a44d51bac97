package app.legaldomain

import app.mapper.DomainModel

/**
 * The kinds of legal document of an insurance offer: its terms and conditions, its product
 * information document (IPID) and the Jalnerio recap.
 */
enum class LegalDocumentType : DomainModel {
    TERMS_AND_CONDITIONS,
    IPID,
    JALNERIO_RECAP,
}
