package fileinfo

import android.net.Uri
import app.support2.ProductEventMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaFileContext
import media.StringUriContentReader

class GetInfoUri(
    private val fileUtils: MediaFileContext
) : InfoUriUseCase {
    override suspend fun resolveInfo(uri: Uri): InfoUri {
        val uriString = uri.toString()

        // Name lookup runs on the IO dispatcher; a missing name becomes an empty string rather
        // than null.
        val fileName = withContext(Dispatchers.IO, StringUriContentReader(fileUtils, uriString)).orEmpty()
        // Mime is read from a freshly parsed copy of the uri string.
        val mime = ProductEventMapper.getMimeType(fileUtils.context.contentResolver, Uri.parse(uriString))

        return InfoUri(uri, fileName, mime)
    }
}
