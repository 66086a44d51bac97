package orders

/**
 * Tone of an order line's status, which picks the colour of its status tag.
 */
enum class OrderLineTone {
    SUCCESS,
    WARNING,
    DANGER,
    NEUTRAL,
}
