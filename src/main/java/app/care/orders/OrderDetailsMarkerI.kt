package app.care.orders

/**
 * The insurance payment failed block of the order line details; its users name the group marker so.
 */
typealias OrderDetailsMarkerI = OrderDetailsGroupMarker
