/*
 * A base ViewModel that is also a ViewBindingHolder, and that requires each subclass to expose its
 * MutableStateFlow state.
 */
package app.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dialog2.ViewBindingHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class BaseStateViewModel extends ViewModel implements ViewBindingHolder {
    public abstract MutableStateFlow getState();
}
