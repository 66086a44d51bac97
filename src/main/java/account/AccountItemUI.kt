/*
 * Pairs an account item type with a no-argument callback invoked on click.
 */
package account

import account.items.AccountItem

data class AccountItemUI(
    val type: AccountItem,
    val onItemClicked: () -> Unit
)
