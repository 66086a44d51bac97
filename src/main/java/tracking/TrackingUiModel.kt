package tracking

/**
 * Shipment tracking block of an order line: its steps in order, drawn in [style].
 */
data class TrackingUiModel(
    val steps: List<TrackingStepUiModel>,
    val style: TrackingStyle,
)
