package fileinfo

import android.net.Uri

/**
 * Resolves the name and mime type of the file behind a content uri ([GetInfoUri]).
 */
interface InfoUriUseCase {
    suspend fun resolveInfo(uri: Uri): InfoUri
}
