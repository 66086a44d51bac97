/*
 * Abstract FilterViewModel that also acts as a StoreHolder; each concrete subclass must supply the
 * LiveData returned by getViewModelStore.
 */
package app.ui.base2;

import androidx.lifecycle.LiveData;

import app.filters.ui.StoreHolder;

import app.ui2.FilterViewModel;

public abstract class StoreOwnerBase<T> extends FilterViewModel implements StoreHolder {
    public abstract LiveData getViewModelStore();
}
