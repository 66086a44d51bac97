/*
 * Favorites entry; toString labels it "Favorite", dropping the Item suffix.
 */
package account.items

data class FavoriteItem(override val accountItemType: AccountItemType = AccountItemType.FAVORITES) : AccountItem() {
    override fun toString(): String = "Favorite(accountItemType=$accountItemType)"
}
