/*
 * Rate-app entry; toString labels it "RateApp", dropping the Item suffix.
 */
package account.items

data class RateAppItem(override val accountItemType: AccountItemType = AccountItemType.RATE_APP) : AccountItem() {
    override fun toString(): String = "RateApp(accountItemType=$accountItemType)"
}
