package app.buyback.bankdetails;

import androidx.lifecycle.E0_2;

import flow.StateFlow;

import fields.FormFields;

public abstract class ItemsViewModel extends E0_2 {
    public abstract StateFlow getEvents();

    /**
     * Receives the full set of form fields.
     */
    public abstract void onItems(FormFields formFields);
}
