package app.screens.base;

import android.os.Parcelable;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.h0;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.coroutines.Scope;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Fragment base wiring presenter callbacks to state-handle helpers; subclasses only supply
 * createStateHandle.
 */
public abstract class BaseStateFragment extends E0_2 implements PresenterCallbacks {
    @Override
    public final StateHolderSource getStateHolder() {
        // Always null, so callers of this base must cope with no state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Returns a fresh validator on every call, not a shared one.
        return new KoinModuleBlocks(22);
    }

    public abstract h0 createStateHandle();

    @Override
    public final Scope getEventBus() {
        // Builds a new scope on each call rather than caching one.
        return LiveDataUtils.createScope(this);
    }

    @Override
    public final void saveInstance(h0 handle, Parcelable object) {
        LiveDataUtils.saveState(handle, object);
    }

    @Override
    public final void launchTask(h0 panic, final EventHandler runner, CoroutineContext coroutineContext) {
        LiveDataUtils.launchInScope(panic, runner, coroutineContext);
    }

    @Override
    public final void restoreInstance(h0 handle, Parcelable object) {
        // Restores into the handle using the same helper family that saveInstance writes with.
        LiveDataUtils.restoreState(handle, object);
    }
}
