package app.content.block

/**
 * The label always mirrors buttonText, so null text gives a null label.
 */
data class PrimaryButton(val buttonText: String?, override val onClick: (() -> Unit)?) : ActionRow(onClick) {
    override val label: String?
        get() = buttonText

    /**
     * The prefix tells this apart from the secondary variant in logs.
     */
    override fun toString(): String = "Primary(buttonText=$buttonText, onClick=$onClick)"
}
