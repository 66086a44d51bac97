package app.catalog.model

import app.mapper.DomainModel

/**
 * An accessory that comes with a product.
 */
enum class Accessory : DomainModel {
    KARMA,
    POWER_ADAPTER,
    POWER_ADAPTER_APPLE,
    KEYBOARD,
    HDMI_CABLE,
    MOUSE,
    CONTROLLER_WITH_CHARGING_CABLE,
    CHARGING_WIRE,
    OTHER,
}
