/*
 * Footer entry carrying an app version string, printed by toString without the Item suffix.
 */
package account.items

/**
 * The defaulted type comes first, so appVersion is passed by name.
 */
data class FooterItem(override val accountItemType: AccountItemType = AccountItemType.FOOTER, val appVersion: String) : AccountItem() {
    override fun toString(): String = "Footer(accountItemType=$accountItemType, appVersion=$appVersion)"
}
