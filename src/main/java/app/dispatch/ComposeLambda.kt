/*
 * Bundles eleven lambda bodies behind one three-argument function. It picks the body by kind and
 * casts captured and the arguments to the types that body expects. Kind 0 forwards a drag
 * position. Kinds 1, 2, 3, 5, 6, 8 and the default run inside composition, with p2 as the
 * composer, and keep values in remembered slots. Kinds 4, 7 and 9 are measure blocks that take a
 * MeasureScope, a Measurable and packed constraints. Kind 5 wraps its MinSizeState in a new kind-4
 * instance, and the default kind wraps its TransitionScope in a kind-9 instance, so those measure
 * kinds are reached through the composable ones. A kind paired with the wrong captured type fails
 * with ClassCastException.
 */
package app.dispatch

import animation.AnimatedItem
import animation.ComposeHelpers
import animation.ScopeLambda
import animation.TransitionScope
import callbacks.StateLambda
import app.collections3.CardTheme
import content.ModifierElement
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import font.FontResolver
import font.FontResolverImpl
import font.FontWeight
import foundation.CallbackModifier
import foundation.ModifierState
import foundation.PlaceLambda
import foundation.StateModifier
import handles.DensityLambda
import handles.HandleState
import input.RatingRenderState
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import A0.ComposableSwitchLambda3
import layout.LayoutScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import node.NodeSetters
import placement.PlaceWithLambda
import platform.CompositionLocals
import platform.InspectorDefaults
import ranges.IntRanges
import runtime.ComposeBooleanState
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.ObservedState
import runtime.RuntimeMarker
import runtime.UpdaterHolder
import style.TextStyle
import text.MinSizeState
import text.SelectionDragState
import text.TextSizing
import unit.Density
import unit.DpConverter
import unit.LayoutDirection
import unit.TextConstraints

/** Kind-dispatched lambda for the Compose composable factories. */
class ComposeLambda(val kind: Int, val captured: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Within each composable kind, rememberedValue and updateRememberedValue walk the group's
     * slots in call order, so the sequence of remember steps must stay the same on every
     * recomposition. EMPTY_COMPOSER is what a slot returns before it has ever been written, and
     * seeing it is what triggers creating and storing the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val companion = ModifierCompanion
        val EMPTY_COMPOSER = Composer.Companion.Empty
        val captured = captured
        when (kind) {
            0 -> {
                // Kind 0 ignores p1 and p3 and passes only the change's position to the captured
                // drag observer.
                val change = p2 as RatingRenderState
                (captured as SelectionDragState).observer.onDrag(change.position)
                return Unit
            }
            1 -> {
                val composer = p2 as ComposerImpl
                // Each replace group opened here must be closed with end(false) before the body
                // returns, or the composer's group nesting is left unbalanced.
                composer.startReplaceGroup(-1608161351)
                val callback = captured as Function1<Any?, Unit>
                val changed = composer.changed(callback)
                var remembered = composer.rememberedValue()
                // A new CallbackModifier is built only on first composition or when the callback
                // compares as changed, so an unchanged callback yields the same modifier instance
                // across recompositions.
                if (changed || remembered === EMPTY_COMPOSER) {
                    remembered = CallbackModifier(callback)
                    composer.updateRememberedValue(remembered)
                }
                val modifier = remembered as CallbackModifier
                composer.end(false)
                return modifier
            }
            2 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-1415685722)
                val onClick = captured as ModifierState
                val changed = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                // Same remember pattern as kind 1, keyed on the ModifierState instead of a
                // callback.
                if (changed || remembered === EMPTY_COMPOSER) {
                    remembered = StateModifier(onClick)
                    composer.updateRememberedValue(remembered)
                }
                val modifier = remembered as StateModifier
                composer.end(false)
                return modifier
            }
            3 -> {
                // Two composers take part here. The one held by the UpdaterHolder applies changes
                // to the node, while p2 supplies the compound key hash and materializes the
                // captured modifier.
                val nodeComposer = (p1 as UpdaterHolder).composer
                val composer = p2 as Composer
                val keyHash = (composer as ComposerImpl).compoundKeyHash
                val modifier = composer.materialize(captured as Modifier2)
                val updater = nodeComposer as ComposerImpl
                updater.startReplaceableGroup(509942095)
                // The materialized modifier is written to the node through NodeSetters.setModifier
                // before the key hash is handled.
                ComposeRuntime.update(updater, modifier, NodeSetters.setModifier)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only while the node is being inserted or when the stored
                // slot value differs from the current hash, so an unchanged hash causes no setter
                // call on recomposition.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                updater.end(false)
                return Unit
            }
            4 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as TextConstraints).value
                // high 32 bits hold the minimum width, low 32 bits the minimum height
                val minSize = (captured as MinSizeState).minSize
                // Example: a minSize packing width 100 and height 40, measured against width 0..80
                // and height 50..200, gives a minimum width of 80 and a minimum height of 50,
                // because each value is held inside its own min..max range. The layout then uses
                // the placeable's own size.
                val placeable = measurable.measure(
                    TextConstraints.copy(
                        constraints,
                        IntRanges.coerceIn(
                            (minSize shr 32).toInt(),
                            TextConstraints.minWidth(constraints),
                            TextConstraints.maxWidth(constraints)
                        ),
                        0,
                        IntRanges.coerceIn(
                            (minSize and 0xFFFFFFFFL).toInt(),
                            TextConstraints.minHeight(constraints),
                            TextConstraints.maxHeight(constraints)
                        ),
                        0,
                        10
                    )
                )
                return MeasureScope.layout(scope, placeable.width, placeable.height, PlaceLambda(placeable, 4))
            }
            5 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(1582736677)
                // Density, font resolver and layout direction come from composition locals and
                // serve as the keys for the remembered steps below.
                val density = composer.consume(CompositionLocals.localDensity) as Density
                val fontResolver = composer.consume(CompositionLocals.localFontResolver) as FontResolver
                val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                val currentStyle = captured as TextStyle
                // The style is rebuilt only when the captured style or the layout direction
                // changes. From here on the result of c_2.f0 is used as lastStyle.
                val styleChanged = composer.changed(currentStyle) or composer.changed(layoutDirection)
                var remembered = composer.rememberedValue()
                if (styleChanged || remembered === EMPTY_COMPOSER) {
                    remembered = com.bumptech.glide.c_2.f0(currentStyle, layoutDirection)
                    composer.updateRememberedValue(remembered)
                }
                val lastStyle = remembered as TextStyle
                // Font resolution is keyed on the resolver and the rebuilt style. Missing span
                // attributes fall back to FontWeight.DEFAULT, a font style of 0 and a font
                // synthesis of 1 before resolve is called.
                val fontChanged = composer.changed(fontResolver) or composer.changed(lastStyle)
                var rememberedTypeface = composer.rememberedValue()
                if (fontChanged || rememberedTypeface === EMPTY_COMPOSER) {
                    val spanStyle = lastStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    val fontWeight = weight ?: FontWeight.DEFAULT
                    val fontStyleValue = spanStyle.fontStyle
                    val fontStyle = if (fontStyleValue != null) fontStyleValue.value else 0
                    val fontSynthesisValue = spanStyle.fontSynthesis
                    val fontSynthesis = if (fontSynthesisValue != null) fontSynthesisValue.value else 1
                    rememberedTypeface = (fontResolver as FontResolverImpl).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.updateRememberedValue(rememberedTypeface)
                }
                val typeface = rememberedTypeface as ObservedState
                var rememberedSize = composer.rememberedValue()
                // The MinSizeState is created once per call site and is afterwards mutated in
                // place, not replaced. The kind-4 measure lambda keyed on this instance is
                // therefore built once and keeps seeing current values.
                if (rememberedSize === EMPTY_COMPOSER) {
                    val initialValue = typeface.value
                    val newState = MinSizeState()
                    rememberedSize = newState
                    newState.layoutDirection = layoutDirection
                    newState.density = density
                    newState.fontResolver = fontResolver
                    newState.style = currentStyle
                    newState.typeface = initialValue
                    newState.minSize = TextSizing.computeMinSize(currentStyle, density, fontResolver)
                    composer.updateRememberedValue(rememberedSize)
                }
                val sizeState = rememberedSize as MinSizeState
                val value = typeface.value
                // Any difference in direction, density, resolver, rebuilt style or resolved
                // typeface value refreshes every field and recomputes minSize. layoutDirection is
                // compared by identity and the rest with equals.
                if (layoutDirection !== sizeState.layoutDirection || density != sizeState.density ||
                    fontResolver != sizeState.fontResolver || lastStyle != sizeState.style ||
                    value != sizeState.typeface
                ) {
                    sizeState.layoutDirection = layoutDirection
                    sizeState.density = density
                    sizeState.fontResolver = fontResolver
                    sizeState.style = lastStyle
                    sizeState.typeface = value
                    sizeState.minSize = TextSizing.computeMinSize(lastStyle, density, fontResolver)
                }
                val instanceChanged = composer.changedInstance(sizeState)
                var measure = composer.rememberedValue()
                if (instanceChanged || measure === EMPTY_COMPOSER) {
                    measure = ComposeLambda(4, sizeState)
                    composer.updateRememberedValue(measure)
                }
                val modifier = androidx.compose.ui.layout.b_2.a(companion, measure as Function3<Any?, Any?, Any?, Any?>)
                composer.end(false)
                return modifier
            }
            6 -> {
                val modifier = p1 as Modifier2
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocals.localDensity) as Density
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === EMPTY_COMPOSER) {
                    // The size state starts at DpConverter(0L) and is shared by both lambdas
                    // created below.
                    rememberedSize = ComposeRuntime.mutableStateOf(DpConverter(0L), RuntimeMarker.statePolicy)
                    composer.updateRememberedValue(rememberedSize)
                }
                val size = rememberedSize as ComposeBooleanState
                val handleState = captured as HandleState
                val handleChanged = composer.changedInstance(handleState)
                var rememberedPosition = composer.rememberedValue()
                // The position lambda is rebuilt only when a different HandleState instance is
                // captured, while the size callback is rebuilt only when density changes.
                if (handleChanged || rememberedPosition === EMPTY_COMPOSER) {
                    rememberedPosition = StateLambda(handleState, 16, size)
                    composer.updateRememberedValue(rememberedPosition)
                }
                val position = rememberedPosition as Function0<Unit>
                val densityChanged = composer.changed(density)
                var rememberedOnSize = composer.rememberedValue()
                if (densityChanged || rememberedOnSize === EMPTY_COMPOSER) {
                    rememberedOnSize = DensityLambda(density, size, 1)
                    composer.updateRememberedValue(rememberedOnSize)
                }
                val onSize = rememberedOnSize as Function1<Any?, Unit>
                // The factory is created anew on every composition and handed to composed with no
                // inspector info; only the two lambdas it receives are stable across
                // recompositions.
                val factory = ComposableSwitchLambda3(position, 4, onSize)
                val result = modifier.composed(InspectorDefaults.noInspectorInfo, factory)
                composer.end(false)
                return result
            }
            7 -> {
                val scope = p1 as MeasureScope
                // Kinds 7 and 9 measure with the incoming constraints unchanged and report the
                // placeable's exact size. Only the placement block differs: kind 7 captures the
                // AnimatedItem, and kind 9 captures the TransitionScope together with the scope.
                val placeable = (p2 as Measurable).measure((p3 as TextConstraints).value)
                val width = placeable.width
                val height = placeable.height
                val item = captured as AnimatedItem
                return MeasureScope.layout(scope, width, height, PlaceWithLambda(placeable, 18, item))
            }
            8 -> {
                val composer = p2 as ComposerImpl
                // Kind 8 opens and immediately closes an empty group, then returns the captured
                // element itself as the result.
                composer.startReplaceGroup(438406499)
                composer.end(false)
                return captured as ModifierElement
            }
            9 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure((p3 as TextConstraints).value)
                val width = placeable.width
                val height = placeable.height
                val transitionScope = captured as TransitionScope
                return MeasureScope.layout(scope, width, height, PrepaidLabelUiState(scope, transitionScope, placeable, 21))
            }
            else -> {
                val layoutScope = p1 as LayoutScope
                val composer = p2 as ComposerImpl
                // On first composition the object comes from rememberScope, given a scope created
                // from EmptyCoroutineContext. Later compositions use the value already in the
                // slot. Either way, its field a is what TransitionScope receives.
                val rememberedScope = composer.rememberedValue()
                val coroutineScope = (
                    (if (rememberedScope === EMPTY_COMPOSER)
                        ComposeHelpers.rememberScope(
                            ComposeRuntime.createCompositionScope(EmptyCoroutineContext, composer),
                            composer
                        )
                    else rememberedScope) as androidx.compose.runtime.a_2
                    ).a
                var rememberedTransition = composer.rememberedValue()
                // TransitionScope, the kind-9 measure lambda, the draw lambda and the dispose
                // lambda are remembered with no keys, so each is created once and kept for the
                // life of this call site even if captured changes.
                if (rememberedTransition === EMPTY_COMPOSER) {
                    rememberedTransition = TransitionScope(layoutScope, coroutineScope)
                    composer.updateRememberedValue(rememberedTransition)
                }
                val transitionScope = rememberedTransition as TransitionScope
                var measure = composer.rememberedValue()
                if (measure === EMPTY_COMPOSER) {
                    measure = ComposeLambda(9, transitionScope)
                    composer.updateRememberedValue(measure)
                }
                val layoutModifier = androidx.compose.ui.layout.b_2.a(companion, measure as Function3<Any?, Any?, Any?, Any?>)
                var draw = composer.rememberedValue()
                if (draw === EMPTY_COMPOSER) {
                    draw = ScopeLambda(transitionScope, 1)
                    composer.updateRememberedValue(draw)
                }
                val modifier = androidx.compose.ui.draw.a_2.c(layoutModifier, draw as Function1<Any?, Unit>)
                (captured as CardTheme).invoke(transitionScope, modifier, composer, 6)
                var dispose = composer.rememberedValue()
                if (dispose === EMPTY_COMPOSER) {
                    dispose = ScopeLambda(transitionScope, 2)
                    composer.updateRememberedValue(dispose)
                }
                // Because the effect is keyed on Unit, recomposition does not restart it; the
                // remembered ScopeLambda of kind 2 is the function it receives.
                ComposeRuntime.disposableEffect(Unit, dispose as Function1<Any?, Any?>, composer)
                return Unit
            }
        }
    }
}
