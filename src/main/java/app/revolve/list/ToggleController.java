package app.revolve.list;

import contexts.Delivery;

import runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Exposes a toggle action and its state for a composable toggle.
 */
public interface ToggleController {
    Function0 getOnToggle();
    
    Delivery getToggleState();
    
    void applyToggle(boolean enabled, Composer composer);
}
