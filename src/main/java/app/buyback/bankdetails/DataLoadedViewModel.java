package app.buyback.bankdetails;

import androidx.lifecycle.E0_2;

import flow.StateFlow;

public abstract class DataLoadedViewModel extends E0_2 {
    public abstract StateFlow getEvents();

    /**
     * Receives the two loaded strings.
     */
    public abstract void onDataLoaded(String str, String str2);
}
