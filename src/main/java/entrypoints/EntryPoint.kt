package entrypoints

/**
 * The part of the app a journey was started from; tracking reports it as the flow origin.
 */
enum class EntryPoint {
    BUYBACK,
    PURCHASE,
    ACCOUNT_MANAGEMENT,
    STUDENT_DISCOUNT,
    DIAGNOSTIC,
    HOME,
    PRICE_DROP_ALERT,
    FAVORITES,
    RECYCLING,
    TAB_BAR_DEVICES,
}
