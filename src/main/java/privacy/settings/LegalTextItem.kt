/*
 * Holds the footer row, whose label is its text; onClick runs on tap.
 */
package privacy.settings

data class LegalTextItem(
    val text: String,
    val link: String,
    val onClick: () -> Unit,
) : SettingsItem(
    label = text
) {
    override fun toString(): String =
        "LegalText(text=$text, link=$link, onClick=$onClick)"
}
