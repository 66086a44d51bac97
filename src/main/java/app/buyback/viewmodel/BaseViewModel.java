/*
 * An abstract ViewModel that implements StoreOwner and PresenterCallbacks by forwarding each call
 * to LiveDataUtils, using the view model itself as the scope source and passing handles,
 * Parcelables and event handlers straight through. All members are final, so subclasses inherit
 * this wiring unchanged.
 */
package app.buyback.viewmodel;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import kotlinx.coroutines.CoroutineScope;

import app.dialog.StoreOwner;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;
import app.di.KoinModuleBlocks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements StoreOwner, PresenterCallbacks {
    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void saveInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.storeParcelable(handle, parcelable);
    }

    @Override
    public final void launchTask(MutableLiveData handle, EventHandler handler, CoroutineContext context) {
        LiveDataUtils.bindEvents(handle, handler, context);
    }

    @Override
    public final void restoreInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.updateParcelable(handle, parcelable);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // No state holder is supplied; callers receive null.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Each call returns a new KoinModuleBlocks instance rather than a shared one.
        return new KoinModuleBlocks(22);
    }
}
