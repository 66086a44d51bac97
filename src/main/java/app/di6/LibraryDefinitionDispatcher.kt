package app.di6

import app.coroutines.ThreadContextState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Ids 2 to 4 of the R8 lambda group app.di6.DefinitionDispatcher, moved out of it with their bodies
 * unchanged (first-commit text): kotlinx.coroutines' thread-context folds (count the elements, find
 * the first, update the state), library code that R8 merged in. Kept out of the build.
 */
class LibraryDefinitionDispatcher(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            2 -> {
                // Counts thread context elements; a single element is returned itself.
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator means one element was already found, so the count
                    // continues from 1.
                    val count = p1 as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return p1
            }

            3 -> {
                // The first ThreadContextElement seen is kept, and later ones never replace it. If
                // no element matches, the result stays null.
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                return found ?: (element as? ThreadContextElement<*>)
            }

            4 -> {
                val state = p1 as ThreadContextState
                val element = p2 as CoroutineContext.Element
                // Each ThreadContextElement writes its value and the element itself at the same
                // index, so the two arrays stay aligned. Both arrays need room for every such
                // element, which is the count produced by the branch for id 2. Other elements
                // leave the state untouched.
                if (element is ThreadContextElement<*>) {
                    // The value returned by updateThreadContext is stored at the current index,
                    // and the index then moves forward by one.
                    val value = element.updateThreadContext(state.context)
                    val index = state.index
                    state.values[index] = value
                    state.index = 1 + index
                    state.elements[index] = element
                }
                return state
            }
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
    }
}
