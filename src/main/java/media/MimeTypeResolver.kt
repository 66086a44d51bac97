/*
 * Works out a uri's MimeType: content uris ask the ContentResolver, and any other scheme guesses
 * from the file extension in the uri text. Any exception, or an unknown type, yields null.
 */
package media

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap

class MimeTypeResolver(private val contentResolver: ContentResolver, private val uri: Uri) {

    suspend fun resolve(): MimeType? = runCatching {
        return@runCatching when (uri.scheme) {
            // Splitting "image/png" gives image and png; a type with no slash keeps the whole
            // string as mainType and uses * as subType.
            ContentResolver.SCHEME_CONTENT -> contentResolver.getType(uri)?.let { type ->
                MimeType(type, type.split("/").getOrElse(0) { type }, type.split("/").getOrElse(1) { "*" })
            }

            else -> {
                val path = uri.toString()
                val ext = MimeTypeMap.getFileExtensionFromUrl(path)
                // Lowercased so an upper-case extension such as JPG is looked up as jpg.
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase())
                type?.let {
                    MimeType(type, type.split("/").getOrElse(0) { type }, type.split("/").getOrElse(1) { "*" })
                }

            }
        }
    }.getOrNull()
}
