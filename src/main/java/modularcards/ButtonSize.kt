package modularcards

/**
 * Size of a modular card's button.
 */
enum class ButtonSize {
    NORMAL,
    TINY,
}
