package app.ui.nav;

import app.favorites2.LoadStatus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.nav.context.EventHandler;

/**
 * The navigation host contract: two LiveData accessors, a navigate call that takes a target and an
 * int, and a result-listener setter.
 */
public interface NavigationHost {
    LiveData getDefaultFactory();

    MutableLiveData getViewModelStore();

    void navigate(EventHandler target, int i);

    void setResultListener(LoadStatus listener);
}
