/*
 * An abstract view model that exposes an event state flow and a callback taking two loaded
 * strings.
 */
package app.buyback.bankdetails;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class DataLoadedViewModel extends ViewModel {
    public abstract StateFlow getEvents();

    public abstract void onDataLoaded(String str, String str2);
}
