package app.cart.domain;

/**
 * Listener type of the cart domain; no caller shows members, so it declares none.
 */
public interface Delivery {
}
