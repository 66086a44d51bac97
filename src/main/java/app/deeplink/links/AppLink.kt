/*
 * Sealed base for app links, where toString gives the link's URI string.
 */
package app.deeplink.links

import android.net.Uri

sealed class AppLink {
    abstract fun getUri(): Uri
    override fun toString(): String = getUri().toString()
}
