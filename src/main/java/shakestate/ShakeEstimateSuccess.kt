package shakestate

import app.model7.Price2

/**
 * State of the shake screen once the device is detected and priced: its model, storage, picture
 * and the estimated buyback price.
 */
data class ShakeEstimateSuccess(
    val deviceModel: String,
    val deviceStorage: String,
    val deviceImgUrl: String?,
    val price: Price2,
)
