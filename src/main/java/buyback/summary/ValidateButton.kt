/*
 * Carries the validate button's enabled and loading flags together with its click action.
 */
package buyback.summary

internal data class ValidateButton(
    val enabled: Boolean,
    val showLoading: Boolean,
    val onClick: () -> Unit,
)
