package app.ui.theme4

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.providers2.LocalTypography

/**
 * Text style of a tag's label: caption for MEDIUM tags, body2 for LARGE ones.
 */
@Composable
fun TagSize.getTextStyle(): TextStyle = when (this) {
    TagSize.MEDIUM -> LocalTypography.current.caption
    TagSize.LARGE -> LocalTypography.current.body2
}
