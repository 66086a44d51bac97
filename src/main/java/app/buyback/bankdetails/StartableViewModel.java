package app.buyback.bankdetails;

import androidx.lifecycle.E0_2;

import flow.MutableEventFlow;
import flow.StateFlow;

public abstract class StartableViewModel extends E0_2 {
    public abstract MutableEventFlow getEvents();

    public abstract StateFlow getState();

    /**
     * Starts loading; call once state is observed.
     */
    public abstract void onStart();
}
