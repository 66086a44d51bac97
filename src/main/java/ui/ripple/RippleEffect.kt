/*
 * Keeps a list of active hover, focus and drag interactions and animates an alpha value toward the
 * level the most recent one calls for, fading to zero when none is left. handleInteraction updates
 * the list and launches the alpha animation in the caller's scope. drawRipple reads the current
 * animated alpha on each draw and paints a circle with it, clipped when bounded. Both methods cast
 * the untyped fields to the types set by the lambda constructor.
 */
package ui.ripple

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.AudioCallback
import media.ImageDefaults

internal class RippleEffect {
    // Both constructors share these fields, so they are stored untyped
    private val source: Any
    private var bounded = false
    private val interactions: Any
    private var alphaValue: Any? = null
    private var currentInteraction: Any? = null

    /**
     * Alpha starts at 0, so nothing is drawn until an interaction raises it.
     */
    constructor(source: () -> Delivery, bounded: Boolean) {
        this.bounded = bounded
        this.source = source
        alphaValue = Animatable(0f)
        interactions = ArrayList<Interaction>()
    }

    /**
     * Leaves bounded false and alphaValue null, and stores AudioCallback in place of a list.
     */
    constructor(context: Context) {
        source = context
        ImageDefaults
        interactions = AudioCallback
    }

    @Suppress("UNCHECKED_CAST")
    fun drawRipple(drawScope: DrawScope, radius: Float, color: Color) {
        // Current value of the animation, possibly part-way through; a value of 0 or less draws
        // nothing.
        val colorDeath = (alphaValue as Animatable<Float, AnimationVector1D>).value
        if (colorDeath > 0) {
            // The given color's own alpha is replaced by the animated value, not multiplied with
            // it.
            val drawnColor = color.copy(alpha = colorDeath)
            // Bounded ripples are clipped to the drawing area
            if (bounded) {
                // clipRect with no bounds clips to the whole draw area, and drawCircle defaults to
                // the area's center.
                drawScope.clipRect {
                    drawCircle(drawnColor, radius)
                }
            } else {
                drawScope.drawCircle(
                    color = drawnColor,
                    radius = radius,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        val interactions = this.interactions as ArrayList<Interaction>
        // Start events are added and each end event removes its paired start, so the list holds
        // only interactions still in progress; any other interaction returns without changing
        // state.
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        // The newest remaining interaction wins: a hover followed by a focus gives Focus, and
        // after Unfocus the hover Enter is active again.
        val newInteraction = interactions.lastOrNull()
        // Nothing is animated when the winner is unchanged, for example when an older interaction
        // ends beneath a newer one.
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                // The Delivery is fetched from the lambda on each change, so the alpha levels
                // follow its current values.
                val delivery = (source as () -> Delivery).invoke()
                val targetAlpha =
                     when(newInteraction){
                        is HoverInteraction.Enter -> {delivery.hoveredAlpha
                        }
                        is FocusInteraction.Focus -> {delivery.focusedAlpha
                        }
                        is DragInteraction.Start -> {delivery.draggedAlpha
                        }
                        else -> 0f
                    }
                // Focus and drag fade in over a 45 ms linear tween.
                val inIncomingAnimation = when (newInteraction){
                    is HoverInteraction.Enter -> ProductContextType.defaultImage
                    is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                    is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                    else -> ProductContextType.defaultImage
                }
                // animateTo on the same Animatable cancels any animation still running on it, so
                // the latest target wins.
                scope.launch {
                    (alphaValue as Animatable<Float, AnimationVector1D>).animateTo(targetAlpha, inIncomingAnimation)
                }
            } else {
                // No interaction is left; the fade-out spec depends on which one was active last,
                // and a drag fades out over 150 ms.
                val lastInteraction = currentInteraction
                val targetAlpha = 0f
                val outgoingAnimationSpec =
                    when (lastInteraction){
                        is HoverInteraction.Enter -> ProductContextType.defaultImage
                        is FocusInteraction.Focus -> ProductContextType.defaultImage
                        is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                        else -> ProductContextType.defaultImage
                    }

                scope.launch {
                    (alphaValue as Animatable<Float, AnimationVector1D>).animateTo(targetAlpha, outgoingAnimationSpec)
                }
            }
            // Updated only on a change, so the next call can compare against it and pick the
            // fade-out spec.
            currentInteraction = newInteraction
        }
    }
}
