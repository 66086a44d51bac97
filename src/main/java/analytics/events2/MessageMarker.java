package analytics.events2;

/**
 * Marker type with no members.
 */
public interface MessageMarker {
}
