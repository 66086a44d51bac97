package buyback.shipping.preferences

/**
 * Maps shipping modes to list rows for ShippingPreferencesViewModel, which holds it but builds its
 * rows itself, so no member of it is read.
 */
class ShippingModeUiMapper
