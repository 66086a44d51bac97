/*
 * Holds whether the care banner shows and the action run when it is tapped.
 */
package app.viewmodel3

data class CareBanner(
    val isDisplayed: Boolean,
    val onClick: CustomerRequestAction,
)
