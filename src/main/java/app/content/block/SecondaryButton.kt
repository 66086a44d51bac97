/*
 * Secondary action row: labelled by its text, press handler passed to ActionRow.
 */
package app.content.block

data class SecondaryButton(val buttonText: String?, val onPressClick: (() -> Unit)?) : ActionRow(onPressClick) {
    override fun label(): String? = buttonText

    override fun toString(): String = "Secondary(buttonText=$buttonText, onClick=$onPressClick)"
}
