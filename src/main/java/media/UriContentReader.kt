package media

import android.net.Uri
import com.bumptech.glide.h

class UriContentReader(private val repository: MediaFileContext, private val uri: Uri) {

    /**
     * Runs on the caller's dispatcher, using the context's content resolver.
     */
    suspend fun read(): Any? = repository.context.contentResolver.h(uri)
}
