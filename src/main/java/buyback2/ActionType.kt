package buyback2

/**
 * How a trade-in question takes its answer: a select list or a line of radio buttons.
 */
enum class ActionType {
    SELECT,
    RADIO_LINE,
}
