package app.cart;

/**
 * Marker interface with no methods.
 */
public interface ProductListener {
}
