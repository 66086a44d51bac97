/*
 * Holds one status-tracker line: its progress state, texts, optional click handler, colour
 * attribute and position.
 */
package app.statustracker2

internal data class StatusTrackerLineUiItem(
    val state: ProgressState,
    val title: String,
    val subtitle: String?,
    val onSubtitleClick: (() -> Unit)?,
    val hint: String?,
    val supplementaryText: String?,
    val supplementaryTextDetail: String?,
    val colorAttribute: Int,
    val position: Int
)
