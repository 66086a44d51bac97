package events

/**
 * The kind of thing a tracked event is about.
 */
enum class TrackedEntity {
    PRODUCT,
}
