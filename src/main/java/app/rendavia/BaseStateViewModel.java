/*
 * Base view model that fixes several PresenterCallbacks members and leaves the state store, saved
 * state, URI filtering and URL opening to subclasses. The coroutine scope, task launching and
 * instance save and restore are all passed straight to LiveDataUtils, and scopeOf receives this
 * view model itself.
 */
package app.rendavia;

import android.net.Uri;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseStateViewModel extends ViewModel implements PresenterCallbacks {
    /**
     * This always returns null, and since the method is final, subclasses cannot supply a state
     * holder here.
     */
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    public abstract LiveData getStateStore();

    /**
     * Builds a new KoinModuleBlocks on every call, so two calls return distinct objects.
     */
    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    public abstract boolean isAllowedUri(Uri uri);

    public abstract void openUrl(String url);

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void launchTask(MutableLiveData store, EventHandler navigationState, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(store, navigationState, coroutineContext);
    }

    public abstract MutableLiveData getSavedState();

    @Override
    public final void saveInstance(MutableLiveData store, Parcelable state) {
        LiveDataUtils.saveInstance(store, state);
    }

    @Override
    public final void restoreInstance(MutableLiveData store, Parcelable state) {
        LiveDataUtils.restoreInstance(store, state);
    }
}
