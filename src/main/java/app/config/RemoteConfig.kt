package app.config

/**
 * The app's remote feature flags as one object; the flags themselves are read through the
 * per-domain groups of its implementation, CompositeFeatureFlags.
 */
interface RemoteConfig
