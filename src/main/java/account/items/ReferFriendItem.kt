/*
 * Refer-a-friend entry; toString labels it "ReferFriend", dropping the Item suffix.
 */
package account.items

data class ReferFriendItem(override val accountItemType: AccountItemType = AccountItemType.REFER_A_FRIEND) : AccountItem() {
    override fun toString(): String = "ReferFriend(accountItemType=$accountItemType)"
}
