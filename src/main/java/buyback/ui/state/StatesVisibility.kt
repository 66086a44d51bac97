package buyback.ui.state

/**
 * Whether the user information form shows its state (region) field; UserInfoFieldBinder kind 3
 * shows or hides the states spinner from it. Written from that caller (the class is lost).
 */
data class StatesVisibility(val isVisible: Boolean)
