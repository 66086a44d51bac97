package app.icons

/**
 * Type of the icon a comparison toggle shows (ComparisonToggleUIState.icon). No caller shows
 * members, so none are declared.
 */
interface Icon
