/*
 * Screen state holding the SIM combinations as an immutable list of list-item states.
 */
package ui.simcombination

import ui.components.RevolveListItemState
import kotlinx.collections.immutable.ImmutableList

data class SimCombinationUiState(
    val simCombinations: ImmutableList<RevolveListItemState>,
)
