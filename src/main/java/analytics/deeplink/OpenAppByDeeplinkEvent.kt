/*
 * Event for opening the app by deeplink, with source, medium, campaign and link type.
 */
package analytics.deeplink

import analytics.events2.AutoEvent

internal data class OpenAppByDeeplinkEvent(
    private val source: String?,
    private val medium: String?,
    private val campaign: String?,
    private val linkType: LinkType
) : AutoEvent(emptyList())
