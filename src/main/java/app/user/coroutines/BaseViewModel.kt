package app.user.coroutines

import app.identity3.DocumentType
import app.identity3.IdentityDocuments
import app.mapper.FileToUpload

/**
 * Remote source of the user's identity documents: reads them and uploads new ones, each call
 * answering with the documents the server now holds.
 */
interface BaseViewModel {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getIdentityDocuments")
    suspend fun getIdentityDocuments(): Result<IdentityDocuments>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("uploadDocuments")
    suspend fun uploadDocuments(documents: LinkedHashMap<DocumentType, FileToUpload>): Result<IdentityDocuments>
}
