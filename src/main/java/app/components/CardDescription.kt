package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.announcements.AnnouncementStyle

/** The description text of a content card, in the style's text color. */
@Composable
fun CardDescription(description: String?, style: AnnouncementStyle, modifier: Modifier?) {
    Text(text = description.orEmpty(), color = style.textColor, modifier = modifier ?: Modifier)
}
