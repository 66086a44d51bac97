package app.care.orders

/**
 * The description of a section item of the order details (RegularText or Tag); its users name the
 * entry marker so.
 */
typealias OrderDetailsMarkerF = OrderDetailsEntryMarker
