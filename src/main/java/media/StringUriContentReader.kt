/*
 * Parses the string as a Uri and loads its display name on the IO dispatcher, returned untyped as
 * Any?.
 */
package media

import android.net.Uri
import app.media.files.DisplayNameLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringUriContentReader(private val repository: MediaFileContext, private val uriString: String) {

    suspend fun read(): Any? = withContext(Dispatchers.IO) {
        DisplayNameLoader(repository.context.contentResolver, Uri.parse(uriString)).loadDisplayName()
    }
}
