/*
 * Base ViewModel implementing PresenterCallbacks. Scope, task launching and instance save and
 * restore go straight to LiveDataUtils, the state holder is null, and each subclass must supply
 * its state LiveData.
 */
package app.ui.base;

import app.callbacks.PresenterCallbacks;

import app.callbacks.StateHolderSource;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.di.KoinModuleBlocks;

import app.nav.context.EventHandler;

import app.serialization.LiveDataUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseHostFragment extends ViewModel implements PresenterCallbacks {
    @Override
    public final CoroutineScope getEventBus() {
        // The scope comes from LiveDataUtils for this ViewModel rather than being stored in a
        // field.
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void launchTask(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launch(h0Var, eventHandler, coroutineContext);
    }

    @Override
    public final void saveInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.save(h0Var, parcelable);
    }

    @Override
    public final void restoreInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.restore(h0Var, parcelable);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Callers get null rather than a state holder and must allow for it.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // A new KoinModuleBlocks with argument 22 is built on every call.
        return new KoinModuleBlocks(22);
    }

    /**
     * The screen's state (BuyBackFunnelViewModel: the offer state once it is loaded), which the
     * host activity follows.
     */
    public abstract MutableLiveData<?> getStateLiveData();
}
