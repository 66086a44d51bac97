package app.experiments;

/**
 * Listener interface with no members.
 */
public interface Listener {
}
