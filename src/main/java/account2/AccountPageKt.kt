/*
 * Renders the home account page in Compose. View model state is copied into a local state while
 * the screen is at least STARTED. A logout confirmation dialog shows while the logging-out flow is
 * true, and the page content goes into a scaffold. The list renders items by index, works out
 * where each section ends, and picks a composable from each item's type. Every row is tagged with
 * a test tag and its list position.
 */
package account2

import account.AccountItemUI
import account.items.DiagnosticItem
import account.items.FooterItem
import account.items.LoggedHeaderItem
import account.items.MessageItem
import account.items.MyOrderItem
import account.items.UnLoggedHeaderItem
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.capture.ComposeHelpers
import app.favorites2.UiComposables
import app.insurance.AppVersionFooter
import cart.AddToCartBatch
import app.keyevent.ContinuationHelper
import app.providers2.ThemeDimens
import app.util4.AppUtils
import account2.CallbackInvoker as AccountItemClickLambda

/**
 * Custom semantics key so UI tests can read a row's index in the account list.
 */
val lazyListItemPositionKey =
    SemanticsPropertyKey<Int>(name = "LazyListItemPosition")

/**
 * Delegated extension property, so assigning it inside a semantics block stores the value under
 * lazyListItemPositionKey.
 */
var SemanticsPropertyReceiver.lazyListItemPosition by lazyListItemPositionKey

@Composable
fun showHomeAccountPage(viewModel: AccountBaseViewModel, modifier: Modifier) {
    val state = viewModel.getState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Seeded with the flow's current value so the first composition has data before collection
    // starts.
    val stateValue = remember { mutableStateOf(state.value) }
    // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and restarts it
    // on return; the effect relaunches only if the lifecycle or the state flow object changes.
    LaunchedEffect(lifecycle, Lifecycle.State.STARTED, state) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collect {
                stateValue.value = it
            }
        }
    }
    // create this for scroll to top
    val lazyListState = rememberLazyListState()
    // Set to true after logout is confirmed, and shared with the LazyColumn through lazyListState.
    val scrollRequested = remember { mutableStateOf(false) }
    // Keyed on the flag so each change relaunches the effect; the lambda scrolls only when the
    // flag is true.
    LaunchedEffect(scrollRequested.value) {
        ListScrollRequestLambda(lazyListState, scrollRequested).invoke(this)
    }


    val loggingOutState = viewModel.getLoggingOut().collectAsState()
    // The dialog exists only while the logging-out flow holds true.
    if (loggingOutState.value) {
        // Confirming both triggers logout and requests a scroll back to the first item.
        val onConfirm: () -> Unit =
            { viewModel.onLogoutClicked(); scrollRequested.value = true }
        val onDismiss: () -> Unit = viewModel::onLoggedOut
        ContinuationHelper.LogoutConfirmationDialog(onConfirm, onDismiss, null)
    }

    Scaffold(modifier = Modifier.testTag("homeAccountPage")) { paddingValues ->
        val composeContentLambda = ComposeContentLambda(viewModel, lazyListState, stateValue, 0)
        composeContentLambda.invoke(paddingValues)
    }
}

@Composable
fun showAccountList(
    items: List<AccountItemUI>,
    onPrimaryAction: (Int) -> Unit,
    onSecondaryAction: (Int) -> Unit,
    lazyListState: LazyListState,
    modifier: Modifier,
) {
    // The list shares lazyListState with the scroll-to-top effect. items is passed both as the
    // rows and as the section list, so a row is a section end when the next row's sectionType
    // differs. For example, section types A, A, B make index 1 a section end; index 2 is the last
    // row and is never one.
    LazyColumn(
        modifier = modifier
            .padding(
                top = ThemeDimens.topPadding
            ).testTag("accountList"),
        state = lazyListState,
        content = {
            items(items.size, contentType = ItemIndexLambda(items, 0)) { index ->
                LazyListItemContentLambda(
                    items,
                    items,
                    onPrimaryAction,
                    onSecondaryAction
                ).invoke(this, index)
            }
        }
    )
}

@Composable
fun showAccountListItem(
    item: AccountItemUI,
    index: Int,
    isSectionEnd: Boolean,
    onPrimaryAction: (Int) -> Unit,
    onSecondaryAction: (Int) -> Unit,
) {
    val accountItemType = item.type.accountItemType
    // Every branch below combines this position semantics with the type-based test tag, in that
    // order.
    val itemScopeSemantics = Modifier.semantics { lazyListItemPosition = index }
    // The tag comes from the name of the item's accountItemType, giving accountListItem_ followed
    // by that name.
    val itemScopeTestTag = Modifier.testTag("accountListItem_${accountItemType.name}")
    val element = item.type
    when (element) {
        is LoggedHeaderItem -> {
            val user = element.user
            UiComposables.DrawUserAvatar(user, modifier = itemScopeSemantics.then(itemScopeTestTag))
        }

        is UnLoggedHeaderItem -> {
            // The header, diagnostic and footer rows each get a click callback built from the item
            // and a distinct integer.
            val onSignInClick = AccountItemClickLambda(item, 0)
            AddToCartBatch.UnLoggedHeader(
                onSignInClick,
                modifier = itemScopeSemantics.then(itemScopeTestTag)
            )
        }

        is DiagnosticItem -> {
            val onClick = AccountItemClickLambda(item, 1)
            DiagnosticItemRow(onClick, modifier = itemScopeSemantics.then(itemScopeTestTag))
        }

        is FooterItem -> {
            val appVersion = element.appVersion
            val onClick = AccountItemClickLambda(item, 2)
            AppVersionFooter(appVersion, onClick, modifier = itemScopeSemantics.then(itemScopeTestTag))
        }

        is MyOrderItem -> {
            val orders = DeliveryMethodListFactory.toItemList(element.orders)
            // An index clicked in the orders list is forwarded to onSecondaryAction, while message
            // clicks go to onPrimaryAction.
            val onClick = { it: Int -> onSecondaryAction(it) }
            AppUtils.renderOrdersList(orders, onClick, modifier = itemScopeSemantics.then(itemScopeTestTag))
        }

        is MessageItem -> {
            val messages = DeliveryMethodListFactory.toItemList(element.messages)
            val onClick = { index: Int -> onPrimaryAction(index) }
            MessageList(messages, onClick, modifier = itemScopeSemantics.then(itemScopeTestTag))
        }

        else -> {
            // Any other type becomes a generic menu row, the only branch that receives
            // isSectionEnd.
            ComposeHelpers.AccountMenuItem(item, isSectionEnd, modifier = itemScopeSemantics.then(itemScopeTestTag))
        }
    }

}
