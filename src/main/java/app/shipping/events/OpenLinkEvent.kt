package app.shipping.events

/**
 * Asks the shipping step screen to open [url] (e.g. the QR code help page).
 */
data class OpenLinkEvent(val url: String)
