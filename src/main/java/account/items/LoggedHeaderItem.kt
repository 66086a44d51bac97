/*
 * Header entry for a signed-in user plus a tag flag; toString prints both under "LoggedHeader".
 */
package account.items

data class LoggedHeaderItem(val user: UserModel, val isTagDisplayed: Boolean, override val accountItemType: AccountItemType = AccountItemType.LOGGED_HEADER) : AccountItem() {

    override fun toString(): String =
        "LoggedHeader(accountItemType=$accountItemType, user=$user, isTagDisplayed=$isTagDisplayed)"
}
