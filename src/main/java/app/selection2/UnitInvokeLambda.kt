/*
 * Sets flagKey to Unit on the given SemanticsScope, which marks that flag as present. It is a
 * stateless singleton.
 */
package app.selection2

import app.compose.action.PropertyRef
import kotlin.jvm.internal.Lambda
import semantics.SemanticsKey
import semantics.SemanticsPropertyArrays
import semantics.SemanticsPropertyKeys
import semantics.SemanticsScope

object UnitInvokeLambda : Lambda<Unit>(1), Function1<SemanticsScope, Unit>
{
	override fun invoke(receiver: SemanticsScope): Unit
	{
		val properties: Array<PropertyRef> = SemanticsPropertyArrays.delegatedProperties
		val key: SemanticsKey<Unit> = SemanticsPropertyKeys.flagKey
		val value = Unit
		receiver.set(key, value)
		return value
	}
}
