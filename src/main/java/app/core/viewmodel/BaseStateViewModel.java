package app.core.viewmodel;

import androidx.lifecycle.E0_2;

import dialog2.ViewBindingHolder;

import flow.MutableStateFlow;

/**
 * Base for view models that expose their screen state as a mutable state flow.
 */
public abstract class BaseStateViewModel extends E0_2 implements ViewBindingHolder {
    public abstract MutableStateFlow getState();
}
