/*
 * Replaces the chat screen's whole CustomerRequestUiState with a new one. Each argument the caller
 * leaves out defaults to the matching field of the current value. Every default reads
 * dialogState.value and casts it, so that value must already be a CustomerRequestUiState, and null
 * makes the cast throw. @JvmOverloads gives Java callers the same partial-argument form.
 */
package diagnostic.ui

import app.compose.ComposeModifier
import app.viewmodel3.CareBanner
import app.viewmodel3.ChatViewModel
import app.viewmodel3.CustomerRequestUiState

/**
 * Updates the chat screen's toolbar/loading state; a parameter left out keeps its current value.
 */
@JvmOverloads
fun ChatViewModel.updateToolbarState(
    showHeaderProgressBar: Boolean = (dialogState.value as CustomerRequestUiState).isLoading,
    showToolbarProgressBar: Boolean = (dialogState.value as CustomerRequestUiState).isTopProgressBarLoading,
    moreActionIcon: Int = (dialogState.value as CustomerRequestUiState).notificationIcon,
    title: String = (dialogState.value as CustomerRequestUiState).toolbarTitle,
    isMoreActionVisible: Boolean = (dialogState.value as CustomerRequestUiState).isNotificationIconVisible,
    isSearchVisible: Boolean = (dialogState.value as CustomerRequestUiState).isToolbarTitleVisible,
    canarySeed: CareBanner? = (dialogState.value as CustomerRequestUiState).careBanner,
    action: ComposeModifier? = (dialogState.value as CustomerRequestUiState).errorView,
) {
    // The arguments are positional and in a different order from the parameter list; several
    // neighbours share a type, so reordering either list would silently swap values.
    dialogState.value = CustomerRequestUiState(
        isMoreActionVisible,
        isSearchVisible,
        action,
        showHeaderProgressBar,
        showToolbarProgressBar,
        canarySeed,
        moreActionIcon,
        title,
    )
}
