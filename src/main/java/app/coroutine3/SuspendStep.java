package app.coroutine3;

/**
 * Marker type with no members.
 */
public interface SuspendStep {}
