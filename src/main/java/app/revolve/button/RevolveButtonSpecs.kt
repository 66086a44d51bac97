package app.revolve.button

import androidx.compose.ui.unit.Dp
import app.revolve.text.LoadingSize
import app.theme.TextStyle

/**
 * Dimensions and text style of a button.
 */
internal data class RevolveButtonSpecsValues(
    val shapeRadius: Dp,
    val minHeight: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val loadingSize: LoadingSize,
    val iconSpacing: Dp,
    val iconSize: Dp,
    val textStyle: TextStyle
)
