package app.handlers

/**
 * The handler that starts a diagnosis, looked up by this type through Koin (PageLoader.connectService,
 * which casts it to app.nav.context.EventHandler); no caller shows members.
 */
interface DiagnosisStartHandler
