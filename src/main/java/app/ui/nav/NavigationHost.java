package app.ui.nav;

import app.favorites2.UiComposables;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import x4.NavTarget;

/**
 * Host contract supplying view-model factory, store, navigation and result listener.
 */
public interface NavigationHost {
    LiveData getDefaultFactory();

    MutableLiveData getViewModelStore();

    void navigate(NavTarget target, int i);

    void setResultListener(UiComposables listener);
}
