package app.content.block

data class SecondaryButton(val buttonText: String?, override val onClick: (() -> Unit)?) : ActionRow(onClick) {
    override val label: String?
        get() = buttonText

    /**
     * The prefix tells this apart from the primary variant in logs.
     */
    override fun toString(): String = "Secondary(buttonText=$buttonText, onClick=$onClick)"
}
