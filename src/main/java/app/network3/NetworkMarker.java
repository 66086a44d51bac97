package app.network3;

/**
 * Marker interface for network-related objects.
 */
public interface NetworkMarker {
}
