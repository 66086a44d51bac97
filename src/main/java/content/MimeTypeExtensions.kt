package content

import android.content.ContentResolver
import android.net.Uri
import media.MimeType
import media.MimeTypeResolver

/**
 * Mime type of the file behind [uri], read through [MimeTypeResolver]. When the type cannot be
 * read, the generic binary type application/octet-stream is returned (a guess: callers need a
 * non-null type).
 */
suspend fun ContentResolver.getMimeType(uri: Uri): MimeType =
    MimeTypeResolver(this, uri).resolve() ?: MimeType("application/octet-stream", "application", "octet-stream")
