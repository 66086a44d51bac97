/*
 * Holds one fixed app link for health-mgt, built once when first used.
 */
package app.deeplink.links

import android.net.Uri
import app.analytics4.buildJalnerioUri

object BrilaTraLink : AppLink() {
    private val uri: Uri = buildJalnerioUri("health-mgt")
        .build()

    override fun getUri(): Uri {
        return uri
    }
}
