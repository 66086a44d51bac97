/*
 * Declares the abstract contract of a sort view model: a sort source, a mutable sort state, and an
 * action that applies a chosen option to an int item.
 */
package app.filter;

import app.livedata.ext.DefaultLiveData2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import dialog2.ViewBindingHolder;

/**
 * Abstract class that represent an observable sort source
 */
public abstract class SortViewModel extends ViewModel implements ViewBindingHolder {
    public abstract DefaultLiveData2 getSortSource();

    public abstract MutableLiveData getSortState();

    public abstract void applySort(int item, SortOption sortOption);
}
