/*
 * Gathers what is needed to start uploading a picked file: its uri, its name, a value read from
 * its content off the main thread, and the MIME type reported by the content resolver.
 */
package app.upload.file

import android.net.Uri
import files.PickedFile
import app.mapper.FileToUpload
import media.MediaFileContext
import media.UriContentReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploadInfoFetcher(val fileUtils: MediaFileContext) {

  /**
   * Fetch needed data information in order to start upload.
   * This will return a FileToUpload object.
   */
  suspend fun fetchUploadInfo(file: PickedFile): FileToUpload {
    val fileUri = file.uri
    val filename = file.fileName
    // The read runs on the IO dispatcher, so the calling coroutine's thread is not blocked.
    val size = withContext(Dispatchers.IO) { UriContentReader(fileUtils, file.uri).read() }
    val contentUri = Uri.parse(file.uri.toString())
    // If the resolver knows no type, getType returns null, and toString below turns that into the
    // text "null".
    val contentResolver = fileUtils.context.contentResolver
    return FileToUpload(
      fileUri, filename, size, contentResolver.getType(contentUri).toString()
    )
  }
}
