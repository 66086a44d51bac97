package identity

import app.identity3.DocumentType
import app.identity3.IdentityDocument
import app.identity3.IdentityDocuments
import com.jalnerio.data.apis.user.model.response.IdentityDocumentsResponse
import com.jalnerio.data.apis.user.model.response.IdentityDocument as ApiIdentityDocument

/**
 * Maps the identity documents response to the domain documents: one document per type the server
 * returned (absent types are left out), plus whether the identity is fulfilled.
 */
object IdentityDocumentsMapper {
    fun mapIdentityDocuments(response: IdentityDocumentsResponse): IdentityDocuments {
        val documents = response.documents
        val byType = listOf(
            DocumentType.ID_CARD to documents?.idCard,
            DocumentType.ID_CARD_BACK to documents?.idCardBack,
            DocumentType.ID_CARD_FRONT to documents?.idCardFront,
            DocumentType.PASSPORT to documents?.passport,
            DocumentType.DRIVING_LICENSE_BACK to documents?.drivingLicenseBack,
            DocumentType.DRIVING_LICENSE_FRONT to documents?.drivingLicenseFront,
        )
        return IdentityDocuments(
            documents = byType.mapNotNull { (type, document: ApiIdentityDocument?) ->
                document?.let { IdentityDocument(type, it.name, it.url) }
            },
            isIdentityFulfilled = response.isIdentityFulfilled,
        )
    }
}
