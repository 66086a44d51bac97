package app.conversation;

/**
 * Marker interface for conversation events.
 */
public interface CoroutineEvent {
}
