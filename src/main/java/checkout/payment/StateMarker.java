package checkout.payment;

/**
 * Marker interface with no members.
 */
public interface StateMarker {
}
