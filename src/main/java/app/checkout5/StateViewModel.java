package app.checkout5;

import androidx.lifecycle.ViewModel;

import flow.SearchStateFlow;

/**
 * Subclasses expose their state as a SearchStateFlow.
 */
public abstract class StateViewModel extends ViewModel {
    public abstract SearchStateFlow getState();
}
