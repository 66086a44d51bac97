package account2

import account.AccountItemUI
import account.AccountListSuccess
import account.BaseScreenHolder as AccountUiState
import account.items.AccountDiscussionModel
import account.items.AccountOrdersModel
import account.items.MessageItem
import account.items.MyOrderItem
import account.state.AccountInitialState as AccountLoading
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The account page's scaffold content (AccountPageKt.showHomeAccountPage), id 0 of the R8 lambda
 * group ComposeContentLambda in source form; the group's first-commit text, with the ids that no
 * file builds, is kept out in LostComposeContentLambda.kt.
 * While the state is the initial one a progress indicator shows; a list state shows the account
 * list, whose message and order taps go to the view model's discussion and order handlers.
 */
class ComposeContentLambda(
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFirst: Any?,
    val lambdaId: Int,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val state = capturedFirst as MutableState<*>
        val value = state.value as AccountUiState
        if (value == AccountLoading) {
            // RevolveComponents.loadingIndicator in the first-commit text, a lost design-system
            // composable; the material indicator stands for it.
            CircularProgressIndicator(Modifier.padding(paddingValues))
            return
        }
        if (value !is AccountListSuccess) throw NoWhenBranchMatchedException()
        val accountViewModel = capturedSecond as AccountBaseViewModel
        @Suppress("UNCHECKED_CAST")
        val items = value.myAccountList as List<AccountItemUI>
        // The list reports the tapped message or order by its index in its row (the one message
        // row and the one order row the feed builds); the view model takes the tapped model, as its
        // bound references (app.orderline.FunctionAdapter kinds 1 and 2) show.
        val onMessageClicked = { index: Int ->
            val messages = items.firstNotNullOf { it.type as? MessageItem }.messages
            accountViewModel.onDiscussionClicked(messages[index] as AccountDiscussionModel)
        }
        val onOrderClicked = { index: Int ->
            val orders = items.firstNotNullOf { it.type as? MyOrderItem }.orders
            accountViewModel.onOrdersClicked(orders[index] as AccountOrdersModel)
        }
        showAccountList(
            items,
            onMessageClicked,
            onOrderClicked,
            capturedThird as LazyListState,
            Modifier.padding(paddingValues),
        )
    }
}
