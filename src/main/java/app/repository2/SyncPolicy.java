package app.repository2;

/**
 * Marker type for sync policies; declares no members.
 */
public interface SyncPolicy {}
