package buyback.recycling;

import flow.MutableEventFlow;
import flow.StateFlow;

import androidx.lifecycle.E0_2;

/**
 * Contract for screens whose start is triggered explicitly through onStart.
 */
public abstract class ActionViewModel extends E0_2 {
    public abstract void onStart();

    public abstract MutableEventFlow getState();

    public abstract StateFlow getActions();
}
