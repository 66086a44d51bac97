package domain

import app.legaldomain.LegalDocumentType
import app.mapper.DomainModel

/**
 * One legal document of an insurance offer; [type] is null when the kind is unknown.
 */
data class DocumentModel(
    val type: LegalDocumentType?,
    val url: String,
) : DomainModel
