/*
 * Builds a selectable Modifier during composition. invoke receives a modifier, a composer and an
 * int, and reads an InteractionState through consume(e_2.a). It uses a ShippingUiState only when
 * that state is not OneState, and remembers it in the composer. It then hands selected, enabled,
 * role and onClick to b_2.a or b_2.b, depending on variant.
 */
package app.selection2

import androidx.compose.foundation.e_2
import androidx.compose.foundation.selection.b_2
import app.sessions.ShippingUiState
import callbacks.CallbackFunction
import composition.ComposerEmpty
import composition.ComposerScope
import composition.ComposerScopeImpl
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import functions.SuspendFunction3
import interaction.InteractionState
import interaction.OneState
import kotlin.jvm.internal.Lambda
import semantics.SemanticRole
import app.fling.HashCombiner

/**
 * variant chooses the path: 0 expects a zero-argument onClick and calls b_2.a. Any other value
 * expects a one-argument onClick and calls b_2.b.
 */
class SelectableToggleFactory(val selected: Boolean, val enabled: Boolean, val role: SemanticRole, val onClick: CallbackFunction, val variant: Int) : Lambda<Any?>(3), SuspendFunction3<Any?, Any?, Any?, Any?>
{
	override fun invoke(o: Any?, o1: Any?, o2: Any?): Any?
	{
		when (variant)
		{
			0 ->
			{
				val receiverModifier = o as Modifier2
				val composer = o1 as ComposerScope
				((o2 as Number).toInt())
				val impl = composer as ComposerScopeImpl
				// Every startGroup is closed by endGroup before return, including the empty group
				// in the OneState branch. This keeps the composer's group nesting balanced on both
				// paths.
				impl.startGroup(-2124609672)
				val interactionState = impl.consume(e_2.a) as InteractionState
				val uiState: ShippingUiState?
				if (interactionState is OneState)
				{
					impl.startGroup(-1412264498)
					impl.endGroup(false)
					// With OneState, no ShippingUiState is remembered, and null goes to b_2.a.
					uiState = null
				}
				else
				{
					impl.startGroup(-1412156525)
					val remembered = impl.rememberedValue()
					// If rememberedValue returns ComposerEmpty.empty, which is the case on first
					// use, a holder comes from HashCombiner.rememberSaveableHolder. Otherwise the
					// stored value is reused.
					uiState = (if (remembered === ComposerEmpty.empty) HashCombiner.rememberSaveableHolder(impl) else remembered) as ShippingUiState
					impl.endGroup(false)
				}
				val modifier: ModifierCompanion = ModifierCompanion
				// This cast throws ClassCastException when onClick is not a zero-argument
				// function.
				val callback: () -> Unit = onClick as () -> Unit
				val result = b_2.a(modifier, selected, uiState, interactionState, enabled, role, callback)
				impl.endGroup(false)
				return result
			}
			else ->
			{
				val receiverModifier = o as Modifier2
				val composer = o1 as ComposerScope
				((o2 as Number).toInt())
				val impl = composer as ComposerScopeImpl
				impl.startGroup(290332169)
				val interactionState = impl.consume(e_2.a) as InteractionState
				val uiState: ShippingUiState?
				if (interactionState is OneState)
				{
					impl.startGroup(-2130154122)
					impl.endGroup(false)
					uiState = null
				}
				else
				{
					impl.startGroup(-2130046149)
					val remembered = impl.rememberedValue()
					uiState = (if (remembered === ComposerEmpty.empty) HashCombiner.rememberSaveableHolder(impl) else remembered) as ShippingUiState
					impl.endGroup(false)
				}
				val modifier: ModifierCompanion = ModifierCompanion
				// Here onClick must be a one-argument function, or the cast throws.
				val callback: (Any?) -> Unit = onClick as (Any?) -> Unit
				val result = b_2.b(modifier, selected, uiState, interactionState, enabled, role, callback)
				impl.endGroup(false)
				return result
			}
		}
	}
}
