package app.di.holder

import kotlin.coroutines.CoroutineContext

/**
 * Kinds 13 and 25 of the R8-merged group app.di.holder.KoinDefinitionFactory (library reducers: an
 * equality test and a coroutine-context element count), moved out unchanged: no file constructs
 * KoinDefinitionFactory(13) or (25) under any name. Kept out of the build.
 */
class LibraryKoinDefinitionFactory(
    val definitionIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        return when (definitionIndex) {
            13 -> {
                // Uses ==, so two nulls compare equal and a null against a non-null gives false;
                // the result is a Boolean, not a built object.
                firstArg == secondArg
            }
            // Counts the elements of a coroutine context while folding over it.
            25 -> {
                // The accumulator must be an Int; starting from 0, a context holding a Job and a
                // dispatcher folds to 2.
                firstArg as Int
                secondArg as CoroutineContext.Element
                firstArg + 1
            }
            else -> throw IllegalArgumentException("Unknown kind $definitionIndex")
        }
    }
}
