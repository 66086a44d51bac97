/*
 * Converts request data according to the code in kind: a byte array becomes a wrapping ByteBuffer,
 * a local file uri becomes a File, a url value yields its string, a resource id or a named
 * android.resource uri becomes an id-based android.resource uri, and any other code parses a
 * string as a Uri. Each branch casts data unchecked, so callers must pass the type their kind
 * expects or get a ClassCastException. A uri or id that cannot be converted mostly yields null,
 * though kind 4 throws for an unknown resource name.
 */
package app.mapping3

import android.content.res.Resources
import android.net.Uri
import app.http.HttpUrlValue
import app.lifecycle.FetchOptions
import app.uri.UriUtils2
import java.io.File
import java.nio.ByteBuffer

/**
 * Converts request data into another representation; [kind] selects the conversion:
 * 0 bytes to buffer, 1 uri to file, 2 url to string, 3 resource id to uri,
 * 4 named resource uri to id uri, anything else string to uri.
 */
internal class UriMapper(val kind: Int) {
    fun map(data: Any, options: FetchOptions): Any? {
        when (kind) {
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                var file: File? = null
                if (!UriUtils2.isReservedUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme == "file") {
                                val filePath = uri.path
                                if (filePath != null) {
                                    file = File(filePath)
                                }
                            } else {
                                // With no scheme, the whole uri string is used as the path, so
                                // "/sdcard/a.png" becomes that file.
                                file = File(uri.toString())
                            }
                        }
                    }
                }
                return file
            }
            2 -> return (data as HttpUrlValue).url
            3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                try {
                    // getResourceEntryName throws NotFoundException for an id that names no
                    // resource; both that and a null name turn into a null result.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://${context.packageName}/$resId")
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && authority.isNotBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        val resources = options.context.packageManager
                            .getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 when nothing matches, so an unknown name throws
                        // IllegalStateException rather than returning null.
                        check(identifier != 0) { "Invalid android.resource URI: $uri" }
                        return Uri.parse("android.resource://$packageName/$identifier")
                    }
                }
                return null
            }
            else -> return Uri.parse(data as String)
        }
    }
}
