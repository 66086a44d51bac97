package account.items

/**
 * Kind of an entry of the account screen.
 */
enum class AccountItemType {
    LOGGED_HEADER,
    UNLOGGED_HEADER,
    ORDER,
    MY_ORDER,
    FAVORITES,
    ALERTS,
    BUY_BACK,
    DIAGNOSTIC,
    MESSAGE,
    PROFILE,
    NOTIFICATIONS,
    PRIVACY_SETTINGS,
    STUDENT_DISCOUNT,
    REFER_A_FRIEND,
    APP_ICON_CUSTOMIZATION,
    RATE_APP,
    HELP,
    LEGAL,
    LOG_OUT,
    FOOTER,
}
