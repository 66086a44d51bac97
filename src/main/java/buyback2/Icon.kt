package buyback2

/**
 * Icon of a trade-in question's info block.
 */
enum class Icon {
    SEARCH,
    BATTERY,
    INFO,
    SHIELD,
}
