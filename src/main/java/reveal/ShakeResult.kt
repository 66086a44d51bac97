package reveal

/**
 * Event of the shake screen once the device is priced: what the reveal route is opened with
 * (a null event sends the user to the error screen instead).
 */
// Guess: constructor order as StateEventCollector builds it (model, price, storage, image); the original class is lost.
data class ShakeResult(
    val deviceModel: String,
    val estimatePrice: Int,
    val deviceStorage: String,
    val deviceImageUrl: String?,
)
