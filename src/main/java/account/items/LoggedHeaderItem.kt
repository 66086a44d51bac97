package account.items

/**
 * Equality includes the user model, so any user change yields a different header item.
 */
data class LoggedHeaderItem(override val accountItemType: AccountItemType = AccountItemType.LOGGED_HEADER, val user: UserModel, val isTagDisplayed: Boolean) : AccountItem() {

    override fun toString(): String =
        "LoggedHeader(accountItemType=$accountItemType, user=$user, isTagDisplayed=$isTagDisplayed)"
}
