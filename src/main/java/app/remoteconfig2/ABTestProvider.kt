package app.remoteconfig2

/**
 * Type under which an A/B test lookup over the remote config is injected; it declares no members,
 * readers cast to the implementation they need.
 */
interface ABTestProvider
