package app.ui.navigation;

import androidx.lifecycle.b0_2;

import app.ui2.FilterViewModel;

import app.filters.ui.StoreHolder;

public abstract class BaseNavigationViewModel extends FilterViewModel implements StoreHolder {
    /**
     * Subclasses provide the factory used to create their view models.
     */
    public abstract b0_2 createViewModelFactory();
}
