package app.callback4

/**
 * Type that AppContextHolder implements; no caller shows members, so it holds none.
 */
interface LocationManager
