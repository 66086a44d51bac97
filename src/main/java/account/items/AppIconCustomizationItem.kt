/*
 * App icon customization entry carrying tag-display and login flags, both printed by toString.
 */
package account.items

/**
 * The defaulted type comes first, so callers pass both flags by name.
 */
data class AppIconCustomizationItem(
    override val accountItemType: AccountItemType = AccountItemType.APP_ICON_CUSTOMIZATION,
    val isTagDisplayed: Boolean,
    val isUserLoggedIn: Boolean)
    : AccountItem() {

    override fun toString(): String =
        "AppIconCustomization(accountItemType=$accountItemType, isTagDisplayed=$isTagDisplayed, isUserLoggedIn=$isUserLoggedIn)"
}
