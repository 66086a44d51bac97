/*
 * Value-compared bundle of the home screen content state and header state.
 */
package app.home4

import app.flow6.HomeHeaderUiState
import content.images.HomeState

data class HomeUiState(
    val homeState: HomeState,
    val homeHeaderUiState: HomeHeaderUiState,
)
