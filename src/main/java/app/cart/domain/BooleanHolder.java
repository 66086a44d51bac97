package app.cart.domain;

/**
 * Holds one mutable flag, false until set: the cart info block's visibility (the first commit names
 * the interface AttachStateListener, R8's name for InfoBlockVisibilityUseCase; the accessors were
 * inlined into the field).
 */
public final class BooleanHolder implements InfoBlockVisibilityUseCase {
    public boolean enabled;

    @Override
    public boolean isVisible() {
        return enabled;
    }

    @Override
    public void setVisible(boolean visible) {
        enabled = visible;
    }
}
