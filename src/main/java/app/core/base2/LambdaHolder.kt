/*
 * Wraps a function, cast to Lambda at construction, in a public field.
 */
package app.core.base2

import kotlin.jvm.internal.Lambda

abstract class LambdaHolder(function: Function0<*>)
{
	@JvmField
	public val function: Lambda<*> = function as Lambda<*>
}
