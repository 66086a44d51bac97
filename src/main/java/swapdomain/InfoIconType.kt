package swapdomain

/**
 * Icon of an information block shown with a swap question.
 */
enum class InfoIconType {
    SEARCH,
    BATTERY,
    INFO,
    SHIELD,
}
