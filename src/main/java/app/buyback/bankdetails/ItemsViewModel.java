package app.buyback.bankdetails;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

import fields.FormFields;

public abstract class ItemsViewModel extends ViewModel {
    public abstract StateFlow getEvents();

    /**
     * Receives the full set of form fields.
     */
    public abstract void onItems(FormFields formFields);
}
