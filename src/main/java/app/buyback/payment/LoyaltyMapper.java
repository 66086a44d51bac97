/*
 * A ViewModel base that fulfils StoreOwner and PresenterCallbacks by handing the event bus,
 * instance save and restore, and task launch calls to LiveDataUtils. Every member is final, so
 * subclasses inherit this behaviour and cannot replace it.
 */
package app.buyback.payment;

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

public abstract class LoyaltyMapper extends ViewModel implements StoreOwner, PresenterCallbacks {
    @Override
    public final CoroutineScope getEventBus() {
        // The scope is looked up through LiveDataUtils for this ViewModel on each call; it is not
        // cached in a field.
        return LiveDataUtils.eventBusOf(this);
    }

    @Override
    public final void saveInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.saveInstance(handle, parcelable);
    }

    @Override
    public final void launchTask(MutableLiveData handle, EventHandler handler, CoroutineContext context) {
        LiveDataUtils.launchTask(handle, handler, context);
    }

    @Override
    public final void restoreInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.restoreInstance(handle, parcelable);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Each call builds a new KoinModuleBlocks with argument 22, so two calls never return the
        // same validator object.
        return new KoinModuleBlocks(22);
    }
}
