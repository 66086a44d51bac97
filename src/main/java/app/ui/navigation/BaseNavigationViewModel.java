/*
 * Abstract FilterViewModel that is also a StoreHolder and leaves createViewModelFactory, which
 * returns LiveData, to subclasses.
 */
package app.ui.navigation;

import androidx.lifecycle.LiveData;

import app.ui2.FilterViewModel;

import app.filters.ui.StoreHolder;

public abstract class BaseNavigationViewModel extends FilterViewModel implements StoreHolder {
    public abstract LiveData createViewModelFactory();
}
