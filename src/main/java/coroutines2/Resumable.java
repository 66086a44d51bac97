package coroutines2;

/**
 * Marker interface with no methods.
 */
public interface Resumable {
}
