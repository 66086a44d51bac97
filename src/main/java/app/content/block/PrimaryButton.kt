/*
 * Primary action row: labelled by its text, click passed to ActionRow.
 */
package app.content.block

data class PrimaryButton(val buttonText: String?, val click: (() -> Unit)?) : ActionRow(click) {
    override fun label(): String? = buttonText

    override fun toString(): String = "Primary(buttonText=$buttonText, onClick=$click)"
}
