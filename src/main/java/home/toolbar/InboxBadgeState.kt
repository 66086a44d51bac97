package home.toolbar

/**
 * The home toolbar's inbox badge: the inbox icon shows when [isVisible] (the app inbox is
 * enabled), its unread dot when [hasUnread]. HomeViewModel builds it (under the lost name
 * InboxState, writing isVisible as isLoading); the home fragment's callback reads it.
 */
data class InboxBadgeState(
    val isVisible: Boolean,
    val hasUnread: Boolean,
)
