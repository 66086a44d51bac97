/*
 * Carries the home header's optional color and whether a change to that color should animate.
 */
package app.flow6

data class HomeUiState(
    val headerColor: Int? = null,
    val animateColorChange: Boolean = false,
)
