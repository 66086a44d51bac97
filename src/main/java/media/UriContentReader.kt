package media

import android.net.Uri
import java.io.FileNotFoundException

class UriContentReader(private val repository: MediaFileContext, private val uri: Uri) {

    /**
     * Runs on the caller's dispatcher, using the context's content resolver. Gives the size of the
     * content in bytes, or 0 when it cannot be opened.
     */
    suspend fun read(): Int =
        try {
            repository.context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize.toInt() } ?: 0
        } catch (e: FileNotFoundException) {
            0
        }
}
