/*
 * Pairs a Braze custom event name with its optional property bag.
 */
package app.braze2

import com.braze.models.outgoing.BrazeProperties

internal data class BrazeEvent(
    val eventName: String,
    val eventProperties: BrazeProperties?,
)
