package app.shipping

/**
 * The id of a shipping mode, as the API gives it.
 */
typealias ShippingModeId = String
