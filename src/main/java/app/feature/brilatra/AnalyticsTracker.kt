package app.feature.brilatra

/**
 * The touch-input test's tracker of touched cells, built with no arguments (AppInitializer kind 0,
 * DependencyDefinition 16) and handed to ProfileViewModel as onCellTouched. No caller calls a
 * member of it, so it declares none.
 */
class AnalyticsTracker
