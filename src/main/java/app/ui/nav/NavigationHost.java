package app.ui.nav;

import app.favorites2.UiComposables;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.h0;

import x4.NavTarget;

/**
 * Host contract supplying view-model factory, store, navigation and result listener.
 */
public interface NavigationHost {
    b0_2 getDefaultFactory();

    h0 getViewModelStore();

    void navigate(NavTarget target, int i);

    void setResultListener(UiComposables listener);
}
