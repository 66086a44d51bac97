package buyback.ui.state

/**
 * State of the buyback user information form: the filled form (BuybackUserInfo) or the shared
 * loading state (ContinueState).
 */
sealed class FormState
