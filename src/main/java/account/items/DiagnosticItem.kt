/*
 * Diagnostic entry; toString labels it "Diagnostic", dropping the Item suffix.
 */
package account.items

data class DiagnosticItem(override val accountItemType: AccountItemType = AccountItemType.DIAGNOSTIC) : AccountItem() {
    override fun toString(): String = "Diagnostic(accountItemType=$accountItemType)"
}
