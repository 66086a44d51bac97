/*
 * Bundles discussions, which may contain null entries, with request information and the
 * notification and care-emergency flags.
 */
package app.conversation

import app.routing.Discussion
import customer.request.CustomerRequestInformation

data class CustomerRequestData(
    val discussions: ArrayList<Discussion?>,
    val information: CustomerRequestInformation,
    val isNotificationEnabled: Boolean,
    val isCareEmergencyEnabled: Boolean,
)
