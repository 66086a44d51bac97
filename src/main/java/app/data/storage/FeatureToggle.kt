package app.data.storage

/**
 * A feature switch; [isEnabled] tells whether the feature is on.
 */
interface FeatureToggle {
    val isEnabled: Boolean
}
