/*
 * Holds the toolbar state for a step: its title and a progression from the next index to the step
 * count.
 */
package app.events

import kotlin.ranges.IntProgression

data class ToolbarUiState(
  val title: String,
  val progression: IntProgression,
)
