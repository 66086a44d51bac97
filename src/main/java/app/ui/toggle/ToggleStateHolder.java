/*
 * Contract for an object that can be enabled or disabled and exposes its state as LiveData.
 */
package app.ui.toggle;

import androidx.lifecycle.LiveData;

public interface ToggleStateHolder {
    void disable();

    void enable();

    LiveData getState();
}
