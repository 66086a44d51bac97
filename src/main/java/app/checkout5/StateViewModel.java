package app.checkout5;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Subclasses expose their state as a StateFlow.
 */
public abstract class StateViewModel extends ViewModel {
    public abstract StateFlow getState();
}
