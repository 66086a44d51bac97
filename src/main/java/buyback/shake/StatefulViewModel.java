/*
 * Base view model for a screen that exposes its UI state as a StateFlow, one-off events as a
 * MutableSharedFlow and navigation as LiveData. Subclasses implement hooks for load start, success
 * and failure, refresh and retry. The PresenterCallbacks methods are final here and forward to
 * LiveDataUtils or return fixed values, so subclasses cannot change them. Saving state goes
 * through setState, while restoring it goes through postState.
 */
package buyback.shake;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class StatefulViewModel extends ViewModel implements PresenterCallbacks {

    /** Guess: the lost flow names are StateFlow for the screen state and MutableSharedFlow for events (its owner emits into it with tryEmit). */
    // Named as its one subclass (BuybackShakeViewModel) and the callers (ScreenActionCallback, ShakeTooltipLambda) name them.
    public abstract StateFlow getUiState();

    /**
     * Exposed as mutable, so whoever holds this reference can emit into it as well as collect from
     * it.
     */
    public abstract MutableSharedFlow getEvents();

    public abstract MutableLiveData navigationLiveData();

    /**
     * Nothing in this class calls these load, refresh or retry hooks; subclasses implement them
     * and their callers trigger them.
     */
    public abstract void onLoadStart();

    public abstract void onLoadSuccess();

    public abstract void onLoadFailure();

    public abstract void onRefresh();

    public abstract void onRetry();

    @Override // app.callbacks.PresenterCallbacks
    public final void launchTask(MutableLiveData liveData, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.observe(liveData, eventHandler, coroutineContext);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void saveInstance(MutableLiveData liveData, Parcelable parcelable) {
        LiveDataUtils.setState(liveData, parcelable);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final Function1 getValidator() {
        // Builds a new KoinModuleBlocks with argument 22 on each call rather than returning a
        // shared instance.
        return new KoinModuleBlocks(22);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final StateHolderSource getStateHolder() {
        // Always returns null, so any caller of getStateHolder must cope with having no state
        // holder.
        return null;
    }

    @Override // app.callbacks.PresenterCallbacks
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.coroutineScope(this);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void restoreInstance(MutableLiveData liveData, Parcelable parcelable) {
        // Uses postState, while saveInstance uses setState, so restoring and saving take different
        // LiveDataUtils paths.
        LiveDataUtils.postState(liveData, parcelable);
    }
}
