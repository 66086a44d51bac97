package app.badge

import androidx.annotation.AttrRes

/**
 * What a status tracker shows: its lines from first to last, and the style that colours them.
 */
data class StatusTrackerUiItem(
    val lines: List<Line>,
    val style: Style,
) {
    /**
     * One step of the tracker; [isCurrent] marks the step the order is at.
     */
    data class Line(
        val title: String,
        val subtitle: String?,
        val onSubtitleClick: (() -> Unit)?,
        val hint: String?,
        val supplementaryText: String?,
        val supplementaryTextDetail: String?,
        val isCurrent: Boolean,
    )

    /**
     * [colorAttribute] is the theme attribute of the text colour of every line.
     */
    data class Style(@AttrRes val colorAttribute: Int)
}
