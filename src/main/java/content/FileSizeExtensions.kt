package content

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Size in bytes of the file behind [uri] (CheckFileSize's lost R8 extension `h`). Guess: read from
 * the provider's OpenableColumns.SIZE column; 0 when the provider does not give it.
 */
fun ContentResolver.getFileSize(uri: Uri): Long =
    query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
    } ?: 0L
