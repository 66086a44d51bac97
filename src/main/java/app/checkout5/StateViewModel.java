package app.checkout5;

import androidx.lifecycle.E0_2;

import flow.SearchStateFlow;

/**
 * Subclasses expose their state as a SearchStateFlow.
 */
public abstract class StateViewModel extends E0_2 {
    public abstract SearchStateFlow getState();
}
