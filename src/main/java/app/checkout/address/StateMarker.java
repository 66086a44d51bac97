package app.checkout.address;

/**
 * Marker interface for address states.
 */
public interface StateMarker {
}
