/*
 * ViewModel base that implements PresenterCallbacks with final methods. State saving, restoring
 * and task launching go through LiveDataUtils, there is no state holder, and a new
 * KoinModuleBlocks(22) serves as the validator. Subclasses supply only createRouter.
 */
package app.reviews.sort;

import app.callbacks.StateHolderSource;
import app.callbacks.PresenterCallbacks;
import kotlinx.coroutines.CoroutineScope;
import app.di.KoinModuleBlocks;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseSortViewModel extends ViewModel
        implements PresenterCallbacks {
    public abstract MutableStateFlow createRouter();

    @Override
    public final CoroutineScope getEventBus() {
        // A scope is requested from LiveDataUtils for this ViewModel on every call instead of
        // being cached in a field.
        return LiveDataUtils.createScope(this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null, so callers must handle a missing state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void saveInstance(final MutableLiveData handle, final Parcelable parcelable) {
        LiveDataUtils.saveState(handle, parcelable);
    }

    @Override
    public final void launchTask(
            final MutableLiveData scope,
            final EventHandler block,
            final CoroutineContext dispatcher) {
        LiveDataUtils.launchOn(scope, block, dispatcher);
    }

    @Override
    public final void restoreInstance(final MutableLiveData handle, final Parcelable parcelable) {
        LiveDataUtils.restoreState(handle, parcelable);
    }
}
