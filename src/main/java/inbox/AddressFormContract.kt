package inbox

/**
 * An event of the inbox screen (lost name): [OnCardClickedEvent] is one, sent when a content card
 * of the inbox is clicked.
 */
interface AddressFormContract {
    // Guess: the inbox's other events, as InboxViewModel handles them (its InboxEvent).
    /** Clear the inbox's messages. */
    object ClearMessages : AddressFormContract
    /** Leave the (empty) inbox for home. */
    object NavigateHome : AddressFormContract
    /** Read the cards again. */
    object Refresh : AddressFormContract
    /** The inbox is closed. */
    object Dismiss : AddressFormContract
}
