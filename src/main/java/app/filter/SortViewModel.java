package app.filter;

import app.livedata.ext.DefaultLiveData2;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.h0;

import dialog2.ViewBindingHolder;

/**
 * Abstract class that represent an observable sort source
 */
public abstract class SortViewModel extends E0_2 implements ViewBindingHolder {
    public abstract DefaultLiveData2 getSortSource();

    public abstract h0 getSortState();

    /**
     * Subclasses supply the sort source, the sort state and how a chosen option is applied.
     */
    public abstract void applySort(int item, SortOption sortOption);
}
