package markers2;

/**
 * Marker interface with no members.
 */
public interface PlaceholderSignal {
}
