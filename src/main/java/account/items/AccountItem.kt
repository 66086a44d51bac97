package account.items

/**
 * One entry of the account screen (header, orders, favourites, settings, help, log out...); its
 * [accountItemType] tells which entry it is.
 */
sealed class AccountItem {
    abstract val accountItemType: AccountItemType
}
