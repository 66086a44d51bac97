/*
 * An abstract view model that exposes a mutable event flow, a state flow and an onStart hook.
 */
package app.buyback.bankdetails;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class StartableViewModel extends ViewModel {
    public abstract MutableSharedFlow getEvents();

    public abstract StateFlow getState();

    public abstract void onStart();
}
