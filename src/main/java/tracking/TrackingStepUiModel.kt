package tracking

/**
 * One step of an order's shipment tracking, with its date already formatted.
 */
data class TrackingStepUiModel(
    val completed: Boolean,
    val title: String,
    val description: String?,
    val dateText: String?,
    val note: String?,
)
