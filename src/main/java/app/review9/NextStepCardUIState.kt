package app.review9

import androidx.annotation.DrawableRes

/**
 * Next step card UIState
 *
 * @property title the title of the next step card
 * @property text the text of the next step card
 * @property image the image of the next step card
 * @property ctaLabel the text of the Call to Action button
 * @property testTag Applied to Composables when using auto UI testing frameworks
 */
data class NextStepCardUIState(
    val title: String,
    val text: String,
    @DrawableRes val image: Int,
    val ctaLabel: String,
    val testTag: String
)
