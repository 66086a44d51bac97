package domainmodel

import app.mapper.DomainModel

/**
 * Whether the new-battery option of an offer is enabled, disabled or not available.
 */
sealed class BatteryStatus : DomainModel {
    object Enabled : BatteryStatus()

    object Disabled : BatteryStatus()

    object NotAvailable : BatteryStatus()
}
