package modularcards

/**
 * Size of the cards in a modular cards block.
 */
enum class CardsSize {
    SMALL,
    MEDIUM,
}
