/*
 * Pairs a logcat tag with a predicate over Android log priorities.
 */
package logging2

class TaggedLogFilter(
    val tag: String,
    val predicate: (Int) -> Boolean,
)
