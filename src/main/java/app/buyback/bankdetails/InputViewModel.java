package app.buyback.bankdetails;

import androidx.lifecycle.E0_2;

import flow.SharedStateSink;
import flow.StateFlow;

public abstract class InputViewModel extends E0_2 {
    public abstract StateFlow getEvents();

    public abstract SharedStateSink getState();

    /**
     * Reports whether the given input passes validation.
     */
    public abstract boolean isValid(String str);

    public abstract void onInput(String str);

    public abstract void onSubmit();
}
