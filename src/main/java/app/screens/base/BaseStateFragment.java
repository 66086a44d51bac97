/*
 * Provides a ViewModel base that implements PresenterCallbacks by delegating state save and
 * restore, task launching and scope creation to LiveDataUtils. Every callback method is final, so
 * subclasses supply only createStateHandle and cannot change this wiring.
 */
package app.screens.base;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import kotlinx.coroutines.CoroutineScope;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseStateFragment extends ViewModel implements PresenterCallbacks {
    @Override
    public final StateHolderSource getStateHolder() {
        // Always returns null, so callers of getStateHolder must handle a missing holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Each call builds a new KoinModuleBlocks(22) and does not cache it.
        return new KoinModuleBlocks(22);
    }

    public abstract MutableLiveData createStateHandle();

    @Override
    public final CoroutineScope getEventBus() {
        // Asks LiveDataUtils for a scope tied to this ViewModel on every call, and that helper
        // decides whether repeated calls share one scope.
        return LiveDataUtils.createScope(this);
    }

    @Override
    public final void saveInstance(MutableLiveData handle, Parcelable object) {
        LiveDataUtils.saveState(handle, object);
    }

    @Override
    public final void launchTask(MutableLiveData panic, final EventHandler runner, CoroutineContext coroutineContext) {
        LiveDataUtils.launchInScope(panic, runner, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData handle, Parcelable object) {
        LiveDataUtils.restoreState(handle, object);
    }
}
