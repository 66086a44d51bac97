/*
 * Header entry for a signed-out visitor holding only a tag flag; toString prints it as
 * "UnLoggedHeader".
 */
package account.items

data class UnLoggedHeaderItem(val isTagDisplayed: Boolean, override val accountItemType: AccountItemType = AccountItemType.UNLOGGED_HEADER) : AccountItem() {
    override fun toString(): String = "UnLoggedHeader(accountItemType=$accountItemType, isTagDisplayed=$isTagDisplayed)"
}
