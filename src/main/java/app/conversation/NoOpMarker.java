/*
 * Implements CoroutineMarker while adding no fields or methods of its own.
 */
package app.conversation;

public final class NoOpMarker implements CoroutineMarker {
}
