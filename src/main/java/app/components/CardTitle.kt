/*
 * Draws a content card's title in bold, using the given modifier or the plain Modifier when it is
 * null.
 */
package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** The bold title of a content card. */
@Composable
fun CardTitle(title: AnnotatedString, modifier: Modifier?) {
    Text(text = title, fontWeight = FontWeight.Bold, modifier = modifier ?: Modifier)
}
