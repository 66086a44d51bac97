/*
 * Holds one fixed app link for aboutUs, built once and returned unchanged.
 */
package app.deeplink.links

import android.net.Uri
import app.analytics4.buildJalnerioUri

object AboutUsLink : AppLink() {
    private val uri: Uri = buildJalnerioUri("aboutUs")
        .build()

    override fun getUri(): Uri {
        return uri
    }
}
