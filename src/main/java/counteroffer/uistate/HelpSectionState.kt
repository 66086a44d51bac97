package counteroffer.uistate

/**
 * The "what's next" part of a counter offer: a title, the get-help link text and its action.
 */
data class HelpSectionState(
    val title: String,
    val getHelp: String,
    val help: () -> Unit,
)
