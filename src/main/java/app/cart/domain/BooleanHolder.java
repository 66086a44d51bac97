package app.cart.domain;

/**
 * Holds one mutable flag, false until set.
 */
public final class BooleanHolder implements AttachStateListener {
    public boolean enabled;
}
