package modularcards

/**
 * Horizontal alignment of a modular card section.
 */
enum class SectionAlign {
    LEFT,
    CENTER,
    RIGHT,
}
