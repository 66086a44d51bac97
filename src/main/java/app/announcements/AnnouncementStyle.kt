package app.announcements

import androidx.compose.ui.graphics.Color

/**
 * Colors of a text announcement card: its description text and its link.
 */
data class AnnouncementStyle(
    val textColor: Color,
    val linkColor: Color,
)
