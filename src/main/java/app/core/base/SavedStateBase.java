/*
 * Abstract ViewModel base for screens whose state lives in MutableLiveData. Its final methods pass
 * saving, restoring, the event scope and task launching straight to LiveDataUtils. Subclasses
 * supply the state, events and effects holders and react to intents through handleIntent.
 */
package app.core.base;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.dialog.StoreOwner;
import app.di.KoinModuleBlocks;
import app.filters.ui.FilterStateModel;
import app.filters.ui.StoreHolder;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class SavedStateBase extends ViewModel implements StoreHolder, DefaultLifecycleObserver, PresenterCallbacks, StoreOwner {
    @Override
    public final void saveInstance(MutableLiveData stateHandle, Parcelable state) {
        LiveDataUtils.writeState(stateHandle, state);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.eventScope(this);
    }

    // The three screen live data under the names FilterListFragment reads them by (the decompiled
    // getPrimaryState/getSecondaryState/getTertiaryState, which nothing called): the one-shot
    // events (selected facets), the one-shot effects (a failed load) and the loading flag.
    public abstract MutableLiveData getEvents();

    public abstract MutableLiveData getEffects();

    /**
     * Returns null for every subclass, since the method is final.
     */
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    /**
     * A new KoinModuleBlocks(22) is created on each call, so callers do not share one validator
     * instance.
     */
    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    public abstract MutableLiveData getState();

    /**
     * Subclasses implement this to react to a FilterStateModel intent.
     */
    public abstract void handleIntent(FilterStateModel platformIntent);

    @Override
    public final void launchTask(MutableLiveData source, EventHandler consumer, CoroutineContext consumeOn) {
        LiveDataUtils.launchTask(source, consumer, consumeOn);
    }

    /**
     * Counterpart of saveInstance; both pass the handle and the Parcelable straight to
     * LiveDataUtils.
     */
    @Override
    public final void restoreInstance(MutableLiveData stateHandle, Parcelable state) {
        LiveDataUtils.restoreState(stateHandle, state);
    }
}
