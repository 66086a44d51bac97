/*
 * Notifications entry; toString labels it "Notification", dropping the Item suffix.
 */
package account.items

data class NotificationItem(override val accountItemType: AccountItemType = AccountItemType.NOTIFICATIONS) : AccountItem() {
    override fun toString(): String = "Notification(accountItemType=$accountItemType)"
}
