/*
 * Legal entry; toString labels it "Legal", dropping the Item suffix.
 */
package account.items

data class LegalItem(override val accountItemType: AccountItemType = AccountItemType.LEGAL) : AccountItem() {
    override fun toString(): String = "Legal(accountItemType=$accountItemType)"
}
