package account.items

/**
 * Kind of an entry of the account screen, with the list section it sits in (a divider closes a
 * section: AccountPageKt.showAccountListItem) and the login states it shows in (BuildItemsCoroutine
 * filters the menu rows by it).
 * Guess: the sections and levels are lost; rows that need an account (orders, profile, log out)
 * show only when logged in, each header for its own state, the others in both.
 */
enum class AccountItemType(val sectionType: AccountSectionType, val displayItemLevel: DisplayItemLevel) {
    LOGGED_HEADER(AccountSectionType.HEADER, DisplayItemLevel.LOGGED_IN),
    UNLOGGED_HEADER(AccountSectionType.HEADER, DisplayItemLevel.UNLOGGED_IN),
    ORDER(AccountSectionType.SHOPPING, DisplayItemLevel.LOGGED_IN),
    MY_ORDER(AccountSectionType.HEADER, DisplayItemLevel.LOGGED_IN),
    FAVORITES(AccountSectionType.SHOPPING, DisplayItemLevel.BOTH),
    ALERTS(AccountSectionType.SHOPPING, DisplayItemLevel.BOTH),
    BUY_BACK(AccountSectionType.SHOPPING, DisplayItemLevel.BOTH),
    DIAGNOSTIC(AccountSectionType.SUPPORT, DisplayItemLevel.BOTH),
    MESSAGE(AccountSectionType.HEADER, DisplayItemLevel.LOGGED_IN),
    PROFILE(AccountSectionType.SETTINGS, DisplayItemLevel.LOGGED_IN),
    NOTIFICATIONS(AccountSectionType.SETTINGS, DisplayItemLevel.BOTH),
    PRIVACY_SETTINGS(AccountSectionType.SETTINGS, DisplayItemLevel.BOTH),
    STUDENT_DISCOUNT(AccountSectionType.SETTINGS, DisplayItemLevel.BOTH),
    REFER_A_FRIEND(AccountSectionType.SETTINGS, DisplayItemLevel.BOTH),
    APP_ICON_CUSTOMIZATION(AccountSectionType.SETTINGS, DisplayItemLevel.BOTH),
    RATE_APP(AccountSectionType.SUPPORT, DisplayItemLevel.BOTH),
    HELP(AccountSectionType.SUPPORT, DisplayItemLevel.BOTH),
    LEGAL(AccountSectionType.SUPPORT, DisplayItemLevel.BOTH),
    LOG_OUT(AccountSectionType.LOG_OUT, DisplayItemLevel.LOGGED_IN),
    FOOTER(AccountSectionType.FOOTER, DisplayItemLevel.BOTH),
}
