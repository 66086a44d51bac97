package buyback.recycling;

import flow.MutableEventFlow;
import flow.StateFlow;

import androidx.lifecycle.E0_2;

/**
 * Contract for screens that expose UI state, one-off events and a manual reload.
 */
public abstract class BaseStateViewModel extends E0_2 {
    public abstract MutableEventFlow getUiState();

    public abstract StateFlow getEvents();

    /**
     * Called to reload the state on demand.
     */
    public abstract void refresh();
}
