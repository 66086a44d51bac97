/*
 * Builds the five stars as a text string, optionally adds the rating to one decimal, and picks the
 * text style from the star size.
 */
package com.jalnerio.design.system.widget.ratingbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rating.RatingBarState
import app.rating.StarSize

/**
 * Read-only star rating: filled, half and empty stars, followed by the numeric rating when asked.
 */
@Composable
internal fun RatingBar(state: RatingBarState, modifier: Modifier = Modifier) {
    // Each star is full, half or empty depending on the rate; for example, a rate of 3.5 gives
    // stars 1 to 3 full, star 4 half (3.5 >= 3.5) and star 5 empty.
    val stars = (1..5).joinToString("") { star ->
        when {
            state.rate >= star -> "\u2605"
            state.rate >= star - 0.5f -> "\u2BEA"
            else -> "\u2606"
        }
    }
    // String.format uses the default locale, so the decimal separator follows the device, for
    // example "3,5".
    val number = if (state.isNumericRatingVisible) " " + String.format("%.1f", state.rate) else ""
    Text(
        text = stars + number,
        modifier = modifier,
        style = when (state.style) {
            StarSize.EXTRA_SMALL -> MaterialTheme.typography.labelSmall
            StarSize.SMALL -> MaterialTheme.typography.bodyMedium
            StarSize.LARGE -> MaterialTheme.typography.titleLarge
        },
    )
}
