/*
 * Order-list entry wrapping an untyped mutable list, printed by toString as "MyOrder".
 */
package account.items

/**
 * Equality and hashCode follow the list's current contents; the defaulted type comes first, so
 * orders is passed by name.
 */
data class MyOrderItem(override val accountItemType: AccountItemType = AccountItemType.MY_ORDER, val orders: ArrayList<Any>) : AccountItem() {

    override fun toString(): String = "MyOrder(accountItemType=$accountItemType, orders=$orders)"
}
