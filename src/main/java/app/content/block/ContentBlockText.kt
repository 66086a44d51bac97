/*
 * Text for a content block; the headline style defaults to Heading1.
 */
package app.content.block

data class ContentBlockText(
    val headline: String?,
    val kickerText: String? = null,
    val body: String? = null,
    val headlineStyle: TextStyle = TextStyle.Heading1
)
