/*
 * Abstract view model that fulfils the store, presenter, navigation, view-model-source and
 * decision interfaces by handing each call to a shared helper. LiveDataUtils does most of the
 * work: launching tasks, saving and restoring state, and supplying the scope. Every override is
 * final, so subclasses get this behaviour unchanged.
 */
package app.buyback.mysales;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.dialog.StoreOwner;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;
import app.ui.feedback.BmToastData;
import app.ui.lifecycle.ViewModelSource;
import app.ui.nav.NavigationHost;
import analytics.events2.DecisionProvider;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.helpers.NavigationHelpers;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements
        StoreOwner,
        PresenterCallbacks,
        NavigationHost,
        ViewModelSource,
        DecisionProvider {

    @Override
    public final MutableLiveData getErrorState() {
        // A new, empty MutableLiveData is built on every call, so a value posted through one
        // result is not seen through the next.
        return new MutableLiveData();
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Returns null, so callers get no state holder from this class.
        return null;
    }

    @Override
    public final void launchTask(MutableLiveData state, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchInScope(state, eventHandler, coroutineContext);
    }

    @Override
    public final void navigate(EventHandler target, int i) {
        // Passes this view model along as the navigation host.
        NavigationHelpers.navigate(this, target, i);
    }

    @Override
    public final void restoreInstance(MutableLiveData state, Parcelable parcelable) {
        LiveDataUtils.restoreState(state, parcelable);
    }

    @Override
    public final void saveInstance(MutableLiveData state, Parcelable parcelable) {
        LiveDataUtils.saveState(state, parcelable);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getScope(this);
    }

    @Override
    public final Function1 getValidator() {
        // Builds a new KoinModuleBlocks with 22 on each call.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void setCallback(BmToastData toastData) {
        com.bumptech.glide.c_2.n0(this, toastData);
    }
}
