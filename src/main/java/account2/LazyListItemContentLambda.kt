package account2

import account.AccountItemUI
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyListItemContentLambda(
    private val items: List<AccountItemUI>,
    private val sectionItems: List<AccountItemUI>,
    private val onPrimaryAction: (Int) -> Unit,
    private val onSecondaryAction: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, id: Int) {
        val item: AccountItemUI = items[id]

        // if it's not in the last item && section of this item != section of next item,
        // then set this item as section end.
        val isSectionEnd =
            if (sectionItems.lastIndex != id && item.type.accountItemType.sectionType != sectionItems[id + 1].type.accountItemType.sectionType) {
                true
            } else {
                false
            }

        showAccountListItem(item, id, isSectionEnd, onPrimaryAction, onSecondaryAction)
    }
}
