/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.cart.marker;

public interface Marker {
}
