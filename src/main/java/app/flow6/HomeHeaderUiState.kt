/*
 * Immutable title and subtitle pair; as a data class it gets value equality and copy.
 */
package app.flow6

data class HomeHeaderUiState(
    val title: String,
    val subtitle: String
)
