/*
 * Carries the help-center modal's title and body text.
 */
package app.reviews.helpcenter

data class HelpCenterModalViewState(val title: String, val text: String)
