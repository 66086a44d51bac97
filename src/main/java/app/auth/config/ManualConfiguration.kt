/*
 * Gives the authorization and token endpoints directly, and the end-session endpoint may be null.
 */
package app.auth.config

import android.net.Uri
import endpoints.SpacerComposables

data class ManualConfiguration(
    val authorizationEndpointUri: Uri,
    val tokenEndpointUri: Uri,
    val endSessionEndpointUri: Uri?
) : SpacerComposables() {
    /**
     * Prints under the shorter label Manual instead of the class name.
     */
    override fun toString(): String =
        "Manual(" +
            "authorizationEndpointUri=$authorizationEndpointUri, " +
            "tokenEndpointUri=$tokenEndpointUri, " +
            "endSessionEndpointUri=$endSessionEndpointUri)"
}
