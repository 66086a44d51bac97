/*
 * Holds the before-start screen's title, button text and raw animation resource.
 */
package diagnostic.biometric

import androidx.annotation.RawRes

data class UiState(
    val title: String,
    val positiveBtn: String,
    @RawRes val lottieAnim: Int
)
