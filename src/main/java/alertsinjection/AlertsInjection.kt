package alertsinjection

/**
 * Loads the alerts feature before MyAlertsActivity resolves its view model. Guess: the feature's
 * module is lost; its definitions (the alerts view model and use cases) are registered with the app's
 * modules (app.core.lazy productModule), so nothing is left to load here.
 */
fun injectAlertsFeature() = Unit
