package modularcards

/**
 * How a modular cards block lays out its cards.
 */
enum class CardsMode {
    CAROUSEL,
    GRID,
}
