/*
 * Order entry; toString labels it "Order", dropping the Item suffix.
 */
package account.items

data class OrderItem(override val accountItemType: AccountItemType = AccountItemType.ORDER) : AccountItem() {

    override fun toString(): String = "Order(accountItemType=$accountItemType)"
}
