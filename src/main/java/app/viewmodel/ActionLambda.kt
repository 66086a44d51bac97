package app.viewmodel

import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * Deferred action; [kind] selects what [invoke] does with [receiver] and [argument].
 */
// Only kind 0 is built by the app; the other kinds R8 had merged in live in this package's library
// and lost part files, outside the build.
@OptIn(KoinInternalApi::class)
class ActionLambda(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * Every branch casts receiver and argument to the types its kind expects; a mismatched pair
     * fails with a class cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val clazz = argument as KClass<*>
                // Goes through the companion helper to reach the superclass lookup, bypassing the
                // store's own override.
                return ViewModelFactoryStore.delegateGetClass(receiver as ViewModelFactoryStore, clazz)
            }

            else -> throw IllegalArgumentException("Unknown kind")
        }
    }

}
