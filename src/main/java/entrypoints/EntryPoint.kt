package entrypoints

/**
 * The part of the app a journey was started from; tracking reports it as the flow origin.
 */
enum class EntryPoint {
    BUYBACK,
    CHECKOUT,
    MY_ACCOUNT,
    STUDENT_DISCOUNT,
    DIAG,
    HOME,
    PRICE_DROP_ALERT,
    FAVORITES,
    RECYCLING,
    DEVICES,
}
