package app.consent3

/**
 * The type GdprStatusController implements; no caller shows members, so it declares none.
 */
interface GdprStatusUpdater
