/*
 * Student discount entry; toString labels it "StudentDiscount", dropping the Item suffix.
 */
package account.items

data class StudentDiscountItem(override val accountItemType: AccountItemType = AccountItemType.STUDENT_DISCOUNT) : AccountItem() {
    override fun toString(): String = "StudentDiscount(accountItemType=$accountItemType)"
}
