/*
 * Points to a discovery document for the endpoints, with optional manually given endpoints as a
 * fallback.
 */
package app.auth.config

import android.net.Uri
import endpoints.SpacerComposables

data class DiscoveryConfiguration(
    val discoveryUri: Uri,
    val fallback: ManualConfiguration?
) : SpacerComposables() {
    override fun toString(): String =
        "Discovery(discoveryUri=$discoveryUri, fallback=$fallback)"
}
