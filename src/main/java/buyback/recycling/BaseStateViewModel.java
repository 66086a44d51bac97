package buyback.recycling;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

/**
 * Contract for screens that expose UI state, one-off events and a manual reload.
 */
public abstract class BaseStateViewModel extends ViewModel {
    public abstract MutableSharedFlow getUiState();

    public abstract StateFlow getEvents();

    /**
     * Called to reload the state on demand.
     */
    public abstract void refresh();
}
