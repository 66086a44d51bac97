/*
 * Builds the composable content for one animated carousel entry. It renders AnimatedContentText
 * with the given arguments, then reads the transition of the AnimatedVisibilityScope receiver to
 * flag items[index] as done animating.
 */
package app.visibility

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.collections3.CarouselItems
import app.text.AnnotatedString
import app.text.SpanStyle
import app.text.TextStyle
import ui.textanim.TextAnimatedState

fun AnimatedItemContent(
    it: AnnotatedString,
    index: Int,
    scope: TextStyle,
    visibilityState: StatePainter,
    flags: Int,
    animationSpec: SpanStyle,
    onClick: (CTAState) -> Unit,
    items: CarouselItems
): @Composable AnimatedVisibilityScope.() -> Unit {
    // The settled check runs again on every recomposition, so the flag is set once the current and
    // target states match; an item of another type throws ClassCastException.
    return { ->
        AnimatedContentText(
            it,
            index,
            scope,
            visibilityState,
            flags,
            animationSpec = animationSpec,
            onClick = onClick,
        )
        // Mark the item once its visibility transition has settled
        if (transition.currentState == transition.targetState) {
            (items[index] as TextAnimatedState)
                .isDoneAnimating
                .value = true
        }
    }
}
