package app.tracking

/**
 * Marks an analytics event that is tracked (forwarded to the tracking integrations); it adds no
 * members.
 */
interface TrackedEvent
