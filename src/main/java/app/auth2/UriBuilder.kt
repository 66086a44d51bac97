/*
 * Appends an already-encoded path to a URI, returning a new Uri.
 */
package app.auth2

import android.net.Uri

internal object UriBuilder : Listener {
    fun appendPath(
        uri: Uri,
        path: String
    ): Uri = uri.buildUpon()
        .appendEncodedPath(path)
        .build()
}
