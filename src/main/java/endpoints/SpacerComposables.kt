package endpoints

/**
 * Common base of the OpenID endpoint configurations: discovery (app.auth.config.DiscoveryConfiguration)
 * and manual endpoints (app.auth.config.ManualConfiguration).
 */
abstract class SpacerComposables
