package app.designsystem.tokens

import kotlin.coroutines.CoroutineContext

/**
 * The library kinds 13, 14 and 15 of the R8-merged group app.designsystem.tokens.ServiceDefinitions
 * (moved out of it, first-commit bodies unchanged): the coroutine library's context folds (a Boolean
 * accumulator, and adding an element to a context) that R8 had merged with the app's definition
 * bodies. No file creates these kinds under any name (the served kotlinx.coroutines holds its own),
 * so this file is kept out of the build.
 */
class LibraryServiceDefinitions(val id: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any =
        when (id) {
            // Returns the first argument unchanged.
            13 -> first as Boolean
            // Adding an element whose key is already in the context replaces the old element. Ids
            // 14 and 15 behave identically.
            14 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            15 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
}
