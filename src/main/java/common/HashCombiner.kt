package common

import kotlin.reflect.KClass

/**
 * Helpers of the Koin definitions written out by hand (DependencyFactory).
 */
object HashCombiner {
    /**
     * The Kotlin class of [cls], for a definition whose receiver (the scope, named [receiverName])
     * and parameters (named [parametersName]) are the given, non-null values.
     */
    @JvmStatic
    fun <T : Any> kotlinClass(
        receiver: Any,
        receiverName: String,
        parameters: Any,
        parametersName: String,
        cls: Class<T>,
    ): KClass<T> = cls.kotlin
}
