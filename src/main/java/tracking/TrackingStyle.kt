package tracking

/**
 * Look of an order's shipment tracking block.
 */
enum class TrackingStyle {
    REGULAR,
}
