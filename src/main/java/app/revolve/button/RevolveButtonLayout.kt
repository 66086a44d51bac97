/*
 * Wraps button content in a clickable, clipped, rounded box whose background and optional border
 * colours come from the theme palette by emphasis, tone and enabled state. invoke first resolves
 * the border colour, then builds one modifier chain of semantics, minimum height, clip, background
 * and click handling, appends the border and finally pads the content, which is centred in the
 * box.
 */
package app.revolve.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocalColorPalette

/**
 * Shape, colours, border and click handling of a button around its content.
 */
internal class RevolveButtonLayout(
    private val state: RevolveButtonState,
    private val specs: RevolveButtonSpecsValues,
    private val modifier: Modifier,
    private val rippleColor: Color,
    private val content: @Composable BoxScope.() -> Unit
) : @Composable () -> Unit {

    /**
     * Reads colours through LocalColorPalette, so it must run inside a composition that provides
     * that palette.
     */
    @Composable
    override fun invoke() {
        val enabled = state.enabled

        // Only secondary buttons get a border, coloured by variation and enabled state
        val borderColor: Color? = when (state.type) {
            ButtonEmphasis.PRIMARY -> null
            ButtonEmphasis.SECONDARY -> when (state.variation) {
                ButtonTone.REGULAR -> {
                    val border = LocalColorPalette.current.border
                    if (!enabled) border.actionDefaultDisabled else border.actionDefault
                }
                ButtonTone.DESTRUCTIVE -> {
                    val border = LocalColorPalette.current.border
                    if (!enabled) border.actionDangerDisabled else border.actionDanger
                }
                ButtonTone.SUCCESS -> {
                    val border = LocalColorPalette.current.border
                    if (!enabled) border.actionSuccessDisabled else border.actionSuccess
                }
            }
        }

        // One shape instance is shared by clip, background and border, so all three follow the
        // same corner radius from specs.
        val shape = RoundedCornerShape(specs.shapeRadius)
        // Remembered so the same interaction source survives recomposition; it feeds the ripple
        // indication of clickable.
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on state, so the semantics lambda is rebuilt only when the state value changes;
        // because the state is a data class, an equal state keeps the cached lambda.
        val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(state) {
            { applyButtonSemantics(state) }
        }
        // Clipping here, before background and clickable, keeps both the fill and the ripple
        // inside the rounded corners.
        val clippedModifier = modifier
            .semantics(mergeDescendants = false, properties = semanticsProperties)
            .defaultMinSize(minHeight = specs.minHeight)
            .clip(shape)

        // A custom colour wins; otherwise it follows type, variation and enabled state
        val backgroundColor = state.customBackgroundColor
            ?: if (state.enabled) {
                when (state.type) {
                    ButtonEmphasis.PRIMARY -> when (state.variation) {
                        ButtonTone.REGULAR -> LocalColorPalette.current.background.actionDefaultHi
                        ButtonTone.DESTRUCTIVE -> LocalColorPalette.current.background.actionDangerHi
                        ButtonTone.SUCCESS -> LocalColorPalette.current.background.actionSuccessHi
                    }
                    ButtonEmphasis.SECONDARY -> when (state.variation) {
                        ButtonTone.REGULAR -> LocalColorPalette.current.background.actionDefaultMin
                        ButtonTone.DESTRUCTIVE -> LocalColorPalette.current.background.actionDefaultMin
                        ButtonTone.SUCCESS -> LocalColorPalette.current.background.actionSuccessMin
                    }
                }
            } else {
                // Disabled buttons ignore tone: only emphasis picks between the high and minimal
                // disabled fills.
                when (state.type) {
                    ButtonEmphasis.PRIMARY -> LocalColorPalette.current.background.actionDisabledHi
                    ButtonEmphasis.SECONDARY -> LocalColorPalette.current.background.actionDisabledMin
                }
            }

        // clickable is turned off together with the button, so onClick is not invoked while
        // state.enabled is false.
        val clickableModifier = clippedModifier
            .background(backgroundColor, shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = rippleColor),
                enabled = state.enabled,
                onClick = state.onClick
            )

        // Primary buttons get an empty Modifier here, so chaining it with then adds nothing;
        // secondary buttons get a 1 dp outline on the same shape.
        val borderModifier = if (borderColor != null) {
            Modifier.border(
                width = 1.dp,
                color = borderColor,
                shape = shape
            )
        } else {
            Modifier
        }

        // Padding comes last in the chain, so it sits inside the background, border and click
        // area; a tap on the padding still triggers onClick.
        Box(
            modifier = clickableModifier
                .then(borderModifier)
                .padding(horizontal = specs.horizontalPadding, vertical = specs.verticalPadding),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
