/*
 * Gives the account list its contentType for each index: every branch reads that item, and the
 * method always returns null.
 */
package account2

import account.AccountItemUI

class ItemIndexLambda(
    private val itemAccessor: List<AccountItemUI>,
    private val mode: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (mode) {
            0 -> itemAccessor.get(index)
            1 -> itemAccessor.get(index)
            else -> itemAccessor.get(index)
        }
        return null
    }
}
