package swapui

/**
 * Icon drawn for an information block of the swap questions screen.
 */
enum class InfoIcon {
    SEARCH,
    BATTERY,
    INFO,
    SHIELD,
}
