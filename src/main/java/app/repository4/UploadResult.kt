/*
 * Holds uploaded file URIs, possibly null; toString prints it as Result(uris=...).
 */
package app.repository4

import android.net.Uri

data class UploadResult(val uris: List<Uri>?) {
    override fun toString(): String = "Result(uris=$uris)"
}
