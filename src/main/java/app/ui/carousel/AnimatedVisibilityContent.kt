/*
 * Renders the card content inside an animated-visibility scope from the current state value, and
 * draws nothing while that value is null.
 */
package app.ui.carousel

import uistate.ComposeBooleanState
import androidx.compose.runtime.Composable
import app.collections3.CardTheme
import animation.AnimatedVisibilityScope

class AnimatedVisibilityContent(
    private val state: ComposeBooleanState,
    private val content: CardTheme,
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        state.value?.let { content(it) }
    }
}
