package app.conversation;

/**
 * Marker interface; no caller shows members, so it declares none.
 */
public interface CoroutineMarker {
}
