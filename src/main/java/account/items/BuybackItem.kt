/*
 * Buy-back entry; toString labels it "Buyback", dropping the Item suffix.
 */
package account.items

data class BuybackItem(override val accountItemType: AccountItemType = AccountItemType.BUY_BACK) : AccountItem() {
    override fun toString(): String = "Buyback(accountItemType=$accountItemType)"
}
