package app.braze

import app.context.ApplicationHolder
import org.koin.core.parameter.parametersOf

/** Returns the value of the supplier selected by [index]. */
class ProviderSupplier(val index: Int): () -> Any {

    /**
     * The index selects a fixed supplier, so reordering cases changes what callers with stored
     * indices receive.
     */
    override fun invoke(): Any {
        when (index) {
            // Indices 0 to 9, 12 and 16 to 27 (the Braze SDK's own configuration, coroutine and
            // geofence suppliers) live in the kept-out library part (outside the build) and no app
            // code creates them.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, in 16..27 -> throw IllegalArgumentException("Unknown index $index")
            // This case reads the application context when invoked, not when the supplier is
            // constructed. Guess: the lost static ContextHolder.context is the Application that
            // ApplicationHolder hands out (the auth store resolves its service with it).
            10 -> return parametersOf(ApplicationHolder.provider.value) as Any
            // Index 11 always throws rather than returning a value.
            11 -> throw UnsupportedOperationException()
            // Indices 13 to 15, 28 and the default branch (no file creates them) live in the
            // kept-out part of this class (outside the build).
            else -> throw IllegalArgumentException("Unknown index $index")
        }
    }
}
