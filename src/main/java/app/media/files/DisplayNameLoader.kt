/*
 * Resolves a display name for a Uri by its scheme: content Uris query the resolver's display-name
 * column, file Uris use the file's own name, and any other scheme falls back to the last path
 * segment. Any thrown error yields null.
 */
package app.media.files

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toFile

class DisplayNameLoader(private val resolver: ContentResolver, private val uri: Uri) {

    fun loadDisplayName(): String? {
        return try {
            // An empty Uri string gives null before any lookup.
            if (uri.toString().isEmpty()) return null

            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    val queryUri = resolver.query(uri, null, null, null, null)
                    queryUri?.use {
                        val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // If the cursor is empty or has no display-name column, getString throws,
                        // and the catch below turns that into null.
                        it.moveToFirst()
                        it.getString(columnIndex)
                    }
                }
                ContentResolver.SCHEME_FILE -> uri.toFile().name
                else -> uri.lastPathSegment
            }
        } catch (throwable: Throwable) {
            null
        }
    }
}
