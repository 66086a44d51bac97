package app.repository2;

/**
 * Marker type for retry policies; declares no members.
 */
public interface RetryPolicy {}
