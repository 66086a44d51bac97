package account.items

/**
 * Section of the account screen's list that an entry belongs to; the list draws a divider after the
 * last entry of each section. Guess: the lost sections, from the entries' order in HomeItemsUseCase.
 */
enum class AccountSectionType {
    HEADER,
    SHOPPING,
    SETTINGS,
    SUPPORT,
    LOG_OUT,
    FOOTER,
}
