/*
 * Fetches and uploads a user's identity documents through UserService. Each response goes through
 * toResult, and a successful body is mapped to IdentityDocuments by IdentityDocumentsMapper. An
 * upload turns each map entry into one multipart part named after its document type and sends them
 * all in a single request.
 */
package app.user.coroutines

import app.favorites2.UiComposables
import app.identity3.DocumentType
import app.mapper.FileToUpload
import com.jalnerio.data.apis.user.UserService
import app.identity3.IdentityDocuments
import identity.IdentityDocumentsMapper
import okhttp3.MultipartBody

class IdentityDocumentsRepository(private val userService: UserService) : BaseViewModel {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getIdentityDocuments")
    override suspend fun getIdentityDocuments(): Result<IdentityDocuments> {
        val apiResult = userService.getIdentityDocument()
        val result = apiResult.toResult()
        return result.map { response -> IdentityDocumentsMapper.mapIdentityDocuments(response) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("uploadDocuments")
    override suspend fun uploadDocuments(documents: LinkedHashMap<DocumentType, FileToUpload>): Result<IdentityDocuments> {
        // The LinkedHashMap keeps insertion order, so parts are sent in the order the caller added
        // documents; an empty map still sends a request, with no parts.
        val parts = ArrayList<MultipartBody.Part>(documents.size)
        val iterator = documents.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val file = entry.value
            // The when has no else branch, so a new DocumentType constant won't compile until it
            // gets a part name here; the two driving licence part names are spelled LICENCE,
            // unlike their enum constants.
            val item: MultipartBody.Part = when (entry.key) {
                DocumentType.PASSPORT -> UiComposables.loadImageDescriptor(file, "PASSPORT")
                DocumentType.ID_CARD -> UiComposables.loadImageDescriptor(file, "ID_CARD")
                DocumentType.ID_CARD_FRONT -> UiComposables.loadImageDescriptor(file, "ID_CARD_FRONT")
                DocumentType.ID_CARD_BACK -> UiComposables.loadImageDescriptor(file, "ID_CARD_BACK")
                DocumentType.DRIVING_LICENSE_FRONT -> UiComposables.loadImageDescriptor(file, "DRIVING_LICENCE_FRONT")
                DocumentType.DRIVING_LICENSE_BACK -> UiComposables.loadImageDescriptor(file, "DRIVING_LICENCE_BACK")
            }
            parts.add(item)
        }
        val result = userService.uploadIdentityDocuments(parts).toResult()
        return result.map { response -> IdentityDocumentsMapper.mapIdentityDocuments(response) }
    }
}
