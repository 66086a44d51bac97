package app.network3;

/**
 * Default implementation of the [NetworkMarker] marker interface.
 */
public final class DefaultNetworkMarker implements NetworkMarker {
}
