/*
 * Builds an InfoUri for a URI from a file name read through StringUriContentReader and a MIME type
 * from the content resolver.
 */
package fileinfo

import android.net.Uri
import content.getMimeType
import media.MediaFileContext
import media.StringUriContentReader

class GetInfoUri(
    private val fileUtils: MediaFileContext
) : InfoUriUseCase {
    override suspend fun resolveInfo(uri: Uri): InfoUri {
        val uriString = uri.toString()

        // A null read becomes an empty name.
        val fileName = (StringUriContentReader(fileUtils, uriString).read() as String?).orEmpty()
        val mime = fileUtils.context.contentResolver.getMimeType(Uri.parse(uriString))

        return InfoUri(uri, fileName, mime)
    }
}
