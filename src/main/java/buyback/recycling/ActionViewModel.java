/*
 * Abstract ViewModel contract: subclasses start their work in onStart and expose a shared state
 * flow and a state flow of actions.
 */
package buyback.recycling;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

public abstract class ActionViewModel extends ViewModel {
    public abstract void onStart();

    public abstract MutableSharedFlow getState();

    public abstract StateFlow getActions();
}
