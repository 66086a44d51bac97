/*
 * An abstract view model with the same members as InputViewModel: events, a state sink, a string
 * validity check, and input and submit callbacks.
 */
package app.buyback.bankdetails;

import androidx.lifecycle.ViewModel;

import flow.SharedStateSink;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ValidatedInputViewModel extends ViewModel {
    public abstract StateFlow getEvents();

    public abstract SharedStateSink getState();

    public abstract boolean isValid(String str);

    public abstract void onInput(String str);

    public abstract void onSubmit();
}
