/*
 * Profile entry; toString labels it "Profile", dropping the Item suffix.
 */
package account.items

data class ProfileItem(override val accountItemType: AccountItemType = AccountItemType.PROFILE) : AccountItem() {

    override fun toString(): String = "Profile(accountItemType=$accountItemType)"
}
