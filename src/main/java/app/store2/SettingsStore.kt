package app.store2

/**
 * The stores of the app's feature flag settings (e.g. [FeatureFlagsModule]).
 */
interface SettingsStore
