package app.ui.state

/** The loader of a results card: whether it shows, and the message under it. */
data class LoaderUiState(
    val visible: Boolean,
    val message: String,
)
