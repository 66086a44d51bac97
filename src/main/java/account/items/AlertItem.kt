/*
 * Alerts entry; toString labels it "Alert", dropping the class's Item suffix.
 */
package account.items

data class AlertItem(override val accountItemType: AccountItemType = AccountItemType.ALERTS) : AccountItem() {

    override fun toString(): String = "Alert(accountItemType=$accountItemType)"
}
