package app.ui.comparison

import app.icons.Icon

/**
 * UI state for a comparison toggle switch.
 */
public data class ComparisonToggleUIState(
  public val label: String,
  public val icon: Icon,
  public val checked: Boolean,
  public val onCheckChanged: (Boolean) -> Unit,
)
