package app.ui.toggle;

import androidx.lifecycle.b0_2;

/**
 * Exposes the toggle state as an observable holder next to the enable and disable commands.
 */
public interface ToggleStateHolder {
    void disable();

    void enable();

    b0_2 getState();
}
