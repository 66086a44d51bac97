package inbox

/** The inbox screen's state: loading, the cards could not be read, no card, or cards to show. */
sealed interface InboxState {
    object Loading : InboxState
    object Error : InboxState
    object Empty : InboxState
    object Content : InboxState
}
