package model

import androidx.compose.runtime.MutableState

/**
 * What an accordion shows: its title, description, optional icon and whether it is expanded.
 */
data class MarketsConfig(
    val title: String,
    val description: String?,
    val icon: Int?,
    val expandedState: MutableState<Boolean>,
)
