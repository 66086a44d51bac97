/*
 * Immutable toolbar, loading, error and care-banner state for the customer request screen; a null
 * banner or error view means none.
 */
package app.viewmodel3

import app.compose.ComposeModifier

data class CustomerRequestUiState(
    val isNotificationIconVisible: Boolean,
    val isToolbarTitleVisible: Boolean,
    val errorView: ComposeModifier?,
    val isLoading: Boolean,
    val isTopProgressBarLoading: Boolean,
    val careBanner: CareBanner?,
    val notificationIcon: Int,
    val toolbarTitle: String,
)
