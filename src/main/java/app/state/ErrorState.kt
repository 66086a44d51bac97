/*
 * Error variant of UiState that carries a ComposeModifier in its view field.
 */
package app.state

import app.compose.ComposeModifier

data class Error(
  val view: ComposeModifier,
) : UiState()
