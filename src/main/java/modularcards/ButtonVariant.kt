package modularcards

/**
 * Style of a modular card's button.
 */
enum class ButtonVariant {
    PRIMARY,
    SECONDARY,
}
