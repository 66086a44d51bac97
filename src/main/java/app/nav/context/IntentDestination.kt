package app.nav.context

/**
 * Navigation request whose payload is an intent to start as is (app.deeplink.model.PlayStoreRedirect);
 * it adds no members of its own.
 */
interface IntentDestination : NavigationRequest
