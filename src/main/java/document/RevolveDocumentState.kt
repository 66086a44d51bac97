package document

import android.net.Uri
import media.MimeType

/**
 * Nullable fields may be absent: imageUri, mimeType and errorMessage.
 */
data class RevolveDocumentState(
    val imageUri: Uri?,
    val filename: String,
    val mimeType: MimeType?,
    val id: String,
    val actionType: ActionType,
    val errorMessage: String?
)
