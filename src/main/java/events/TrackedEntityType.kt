package events

/**
 * The type of the entity a tracked event is about.
 */
enum class TrackedEntityType {
    PRODUCT,
}
