/*
 * Holds one newsletter's opt-in choice next to its earlier value.
 */
package app.newsletter2

data class NewsletterPreference(
    val name: String,
    val kind: LetterType,
    val optin: Boolean,
    val previousValue: Boolean
)
