/*
 * Privacy settings entry; toString labels it "PrivacySettings", dropping the Item suffix.
 */
package account.items

data class PrivacySettingsItem(override val accountItemType: AccountItemType = AccountItemType.PRIVACY_SETTINGS) : AccountItem() {

    override fun toString(): String = "PrivacySettings(accountItemType=$accountItemType)"
}
