/*
 * Holds composable renderers that each turn one string into a small card decoration: a text tag or
 * a color dot. Both are stored as lambda values, so they can be passed wherever a composable
 * (String) -> Unit is expected. span is an extension getter on ColumnScope, so it can only be read
 * inside a Column, which its horizontal centering needs.
 */
package app.productcard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.colors.LocalColorPalette
import app.common.SmallIcon
import app.providers2.ThemeDimens
import app.ui.theme4.RevolveTag
import app.ui.theme4.RevolveTagState
import app.ui.theme4.TagSize as Size
import app.ui.theme4.Tone
import app.ui.theme4.Variation

object CardTextRenderer {
    /**
     * The string becomes the tag text unchanged, and the end padding of the small theme spacing
     * keeps consecutive tags in a row apart.
     */
    val star: @Composable (String) -> Unit =
        { str ->
            RevolveTag(
                modifier = Modifier.padding(end = ThemeDimens.spacingSmall),
                state =
                    RevolveTagState(
                        text = str,
                        type = Tone.SECONDARY,
                        size = Size.MEDIUM,
                        variation = Variation.OUTLINED,
                    ),
            )
        }

    // Draws a small bordered circle filled with the color given as an integer string.
    val ColumnScope.span: @Composable (String) -> Unit
        get() =
            { str ->
                val res = str.toIntOrNull()
                if (res != null) {
                    // Color(Int) reads the parsed integer as a packed ARGB value, so "-16777216"
                    // (0xFF000000) gives opaque black; a string that toIntOrNull rejects, such as
                    // "red", draws nothing at all.
                    SmallIcon(
                        Color(res),
                        Modifier
                            .padding(end = 2.dp)
                            .size(12.dp)
                            .borderWithSolidColor(
                                thickness = 1f,
                                color = LocalColorPalette.current.border.staticDefaultHi,
                                shape = CircleShape,
                            ).align(Alignment.CenterHorizontally),
                    )
                }
            }
}
