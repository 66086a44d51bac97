package app.legal.events

/**
 * One-off command of the legal screen: open [url] (a legal document page).
 */
data class OpenUrlEvent(val url: String)
