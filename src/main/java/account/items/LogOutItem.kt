/*
 * Log-out entry; toString labels it "LogOut", dropping the Item suffix.
 */
package account.items

data class LogOutItem(override val accountItemType: AccountItemType = AccountItemType.LOG_OUT) : AccountItem() {

    override fun toString(): String = "LogOut(accountItemType=$accountItemType)"
}
