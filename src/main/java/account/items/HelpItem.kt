/*
 * Help entry; toString labels it "Help", dropping the Item suffix.
 */
package account.items

data class HelpItem(override val accountItemType: AccountItemType = AccountItemType.HELP) : AccountItem() {
    override fun toString(): String = "Help(accountItemType=$accountItemType)"
}
