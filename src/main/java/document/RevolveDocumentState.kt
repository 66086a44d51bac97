package document

import android.net.Uri
import media.MediaType

/**
 * Nullable fields may be absent: imageUri, mimeType (the kind of file) and errorMessage.
 */
data class RevolveDocumentState(
    val imageUri: Uri?,
    val filename: String,
    val mimeType: MediaType?,
    val id: String,
    val actionType: DocumentAction,
    val errorMessage: String?
)
