package inbox

/**
 * An event of the inbox screen (lost name): [OnCardClickedEvent] is one, sent when a content card
 * of the inbox is clicked.
 */
interface AddressFormContract
