package logging

/**
 * Kind of a recorded event: TRACE marks the start of a traced step, whose end is recorded as a
 * message under the same name.
 */
enum class EventLevel {
    TRACE,
}
