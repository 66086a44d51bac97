package app.selection

/**
 * Companion holder of [SelectionMode] (the enum's `Companion` field); no caller reads a member of it.
 */
class SelectionModeCompanion
