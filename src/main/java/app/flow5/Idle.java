package app.flow5;

import app.cart.util.ScreenComposables;

public final class Idle extends ScreenComposables {
    /**
     * Shared singleton for the idle screen state; it has no fields.
     */
    public static final Idle INSTANCE = new Idle();
}
