/*
 * Adapts a transition scope and state into a Function2 over a modifier and an animated visibility
 * scope, so it can be passed where such a function is expected. Each invoke forwards the stored
 * scope and state with both arguments to TransitionScope.applyNonNull and returns its result.
 */
package app.ui.actions

import androidx.compose.ui.Modifier as Modifier2
import transition.AnimatedVisibilityScope
import transition.ThreeState
import transition.TransitionScope

class NonNullFunction2(
    val scope: TransitionScope,
    val state: ThreeState,
    val kind: Int,
) : Function2<Modifier2, AnimatedVisibilityScope, Any?> {

    // Every kind delegates to the same call.
    override fun invoke(modifier: Modifier2, animatedVisibilityScope: AnimatedVisibilityScope): Any? =
        when (kind) {
            0 -> {
                TransitionScope.applyNonNull(scope, modifier, state, animatedVisibilityScope)
            }
            1 -> {
                TransitionScope.applyNonNull(scope, modifier, state, animatedVisibilityScope)
            }
            2 -> {
                TransitionScope.applyNonNull(scope, modifier, state, animatedVisibilityScope)
            }
            else -> {
                TransitionScope.applyNonNull(scope, modifier, state, animatedVisibilityScope)
            }
        }
}
