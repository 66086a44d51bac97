/*
 * Draws a row of five star images for a rating and can add a formatted numeric rate after them.
 * Each star is filled, half or outlined, chosen from the whole part of the rate and its fraction
 * rounded to one decimal. The state's style sets both the star size and the typography of the
 * number. The row carries a content description built from the same formatted rate out of five.
 */
package app.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.colors.LocalColorPalette
import app.colors.RevolveColorsText
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import app.resources5.IconResources
import app.rating.HalfStarState.EMPTY
import app.rating.HalfStarState.FILLED
import app.rating.HalfStarState.HALF
import com.jalnerio.R
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * US symbols keep the decimal separator a dot, so the formatted remainder below can be parsed back
 * with toFloat.
 */
private val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))

/**
 * Star tint: the palette has no rating token of its own, so the stars take the default high text
 * colour (the packed value the palette stores).
 */
private val RevolveColorsText.ratingStar: Color
    get() = Color(staticDefaultHi.toULong())

/**
 * Creates Rating Bar
 */
@Composable
fun RatingBar(
    state: RatingBarState,
    modifier: Modifier = Modifier
) {
    // The label gives the one-decimal rate out of a fixed maximum of five.
    val semanticsLabel = stringResource(
        R.string.rating_bar_content_description,
        decimalFormat.format(state.rate), 5
    )
    Row(
        modifier = modifier.semantics { contentDescription = semanticsLabel },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val fullStarCount = state.rate.toInt()
        // The fraction is rounded to one decimal before it is compared, so a rate of 2.9 gives 2
        // full stars and a remainder of 0.9.
        val remainder = decimalFormat.format(state.rate - fullStarCount).toFloat()

        for (index in 1..5) {
            // Only the star right after the full ones can be partial: a remainder above 0.8 fills
            // it and one above 0.3 halves it. For 2.9, stars 1 to 3 are filled. For 3.4, star 4 is
            // half. For 3.2, star 4 stays empty.
            val drawableType = when {
                index <= fullStarCount -> FILLED
                index == fullStarCount + 1 && remainder > 0.8 -> FILLED
                index == fullStarCount + 1 && remainder > 0.3 -> HALF
                else -> EMPTY
            }
            Image(
                painterResource(
                    when (drawableType) {
                        EMPTY -> IconResources.starOutlinedIcon
                        HALF -> IconResources.starHalfIcon
                        FILLED -> IconResources.starFilledIcon
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(
                    when (state.style) {
                        StarSize.EXTRA_SMALL -> 12.dp
                        StarSize.SMALL -> 16.dp
                        StarSize.LARGE -> 24.dp
                    }
                ),
                colorFilter = ColorFilter.tint(LocalColorPalette.current.text.ratingStar)
            )
        }
        // The numeric text reuses the same one-decimal formatting as the accessibility label.
        if (state.isNumericRatingVisible) {
            Text(
                text = stringResource(
                    R.string.common_average_rate,
                    decimalFormat.format(state.rate)
                ),
                modifier = Modifier.padding(start = ThemeDimens.small),
                style = when (state.style) {
                    StarSize.EXTRA_SMALL -> ThemeDefaults.LocalTypography.current.captionBold
                    StarSize.SMALL -> ThemeDefaults.LocalTypography.current.body2Bold
                    StarSize.LARGE -> ThemeDefaults.LocalTypography.current.heading3
                }
            )
        }
    }
}
