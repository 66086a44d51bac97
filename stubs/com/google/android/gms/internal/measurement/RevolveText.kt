// Stand-in for the design system's text composable under the lost package
// com.google.android.gms.internal.measurement (the app's own code, not Play services).
package com.google.android.gms.internal.measurement

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun RevolveText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle.Default,
) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)
}
