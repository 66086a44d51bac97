/*
 * Abstract ViewModel base for screens. It forwards the PresenterCallbacks and StoreOwner hooks to
 * shared helpers. Saving, restoring and task launch go to LiveDataUtils, the event scope comes
 * from scopeFor(this), and validation uses KoinModuleBlocks(22). Subclasses supply setupViews and
 * bindViews.
 */
package app.screen.base2;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.dialog.StoreOwner;
import app.nav.context.EventHandler;
import kotlinx.coroutines.CoroutineScope;
import app.serialization.LiveDataUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseScreen extends ViewModel implements PresenterCallbacks, StoreOwner {
    @Override
    public final Function1 getValidator() {
        // Each call creates a new validator object; nothing is cached.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeFor(this);
    }

    public abstract void setupViews();

    public abstract void bindViews();

    @Override
    public final void saveInstance(MutableLiveData bundle, Parcelable outState) {
        LiveDataUtils.saveState(bundle, outState);
    }

    @Override
    public final void launchTask(MutableLiveData parcelable, EventHandler configurationContext, CoroutineContext doFinally) {
        LiveDataUtils.launch(parcelable, configurationContext, doFinally);
    }

    @Override
    public final void restoreInstance(MutableLiveData parcelable, Parcelable savedState) {
        LiveDataUtils.restoreState(parcelable, savedState);
    }

    @Override
    public StateHolderSource getStateHolder() {
        // Returns null by default, and unlike the other hooks it is not final, so a subclass may
        // override it.
        return null;
    }
}
