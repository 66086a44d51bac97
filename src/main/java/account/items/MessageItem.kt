/*
 * Message entry wrapping an untyped mutable list, printed by toString as "Message".
 */
package account.items

/**
 * Equality and hashCode follow the list's current contents; the defaulted type comes first, so
 * messages is passed by name.
 */
data class MessageItem(override val accountItemType: AccountItemType = AccountItemType.MESSAGE, val messages: ArrayList<Any>) : AccountItem() {

    override fun toString(): String = "Message(accountItemType=$accountItemType, messages=$messages)"
}
