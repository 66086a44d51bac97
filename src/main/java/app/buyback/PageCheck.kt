package app.buyback

/**
 * Type of the warning and failure entries a DiagnosticState lists; no caller shows members, so it
 * declares none.
 */
interface PageCheck
