/*
 * Base view model whose subclasses supply navigation events, navigation state and back handling.
 * The PresenterCallbacks methods are implemented once here as final methods that forward to
 * LiveDataUtils or return fixed values, so subclasses cannot change them. Saving state goes
 * through setState and restoring it goes through postState.
 */
package app.feature.navigation;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.product.ui3.ProductSession;
import app.serialization.LiveDataUtils;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class NavigationViewModel extends ViewModel implements PresenterCallbacks {
    public abstract MutableLiveData createNavigationEvents();

    public abstract ProductSession createNavigationState();

    /**
     * Subclasses decide what going back does; nothing in this class calls it.
     */
    public abstract void onNavigateBack();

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
        // Builds a new KoinModuleBlocks with argument 22 on every call, so each caller gets its
        // own Function1 instance rather than a shared one.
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
        // The scope is obtained from LiveDataUtils for this view model instance on each call.
        return LiveDataUtils.coroutineScope(this);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void restoreInstance(MutableLiveData liveData, Parcelable parcelable) {
        // Uses postState, not the setState call that saveInstance uses, so the two paths are not
        // interchangeable.
        LiveDataUtils.postState(liveData, parcelable);
    }
}
