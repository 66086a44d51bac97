package search

import app.input.InputEvent
import app.input.InputType

/**
 * Holds the diagnosis test outcomes of the current session (touch input, cracks), keyed by
 * [InputType] so a repeated test replaces the earlier outcome. Test screens put their outcome in
 * [results]; the results screen reads them back in insertion order.
 */
class SearchCache {
    val results: MutableMap<InputType, InputEvent> = LinkedHashMap()

    /** The stored outcomes, in the order the tests first reported. */
    fun results(): List<InputEvent> = results.values.toList()

    /** The stored outcomes, one per test type, for analytics. */
    fun inputEvents(): List<InputEvent> = results()

    /** Stores a test outcome, replacing an earlier one of the same type. */
    fun put(result: InputEvent) {
        results[result.type] = result
    }
}
