/*
 * Base view model for address-search style screens. It leaves creating the empty and initial
 * state, loading content and showing messages to subclasses. Its final methods meet the callback
 * interfaces by delegating to LiveDataUtils or returning fresh objects, in the same way as the
 * bank payment base.
 */
package brimetix;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import kotlinx.coroutines.CoroutineScope;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.search.AddressSearchCallbacks;
import app.serialization.LiveDataUtils;
import app.ui.feedback.BmToastData;
import app.ui.lifecycle.ViewModelSource;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements PresenterCallbacks, AddressSearchCallbacks, ViewModelSource {

    /**
     * Subclasses supply the LiveData used when there is no content.
     */
    public abstract MutableLiveData createEmptyState();

    /**
     * Subclasses supply the LiveData used before loading starts.
     */
    public abstract MutableLiveData createInitialState();

    @Override
    public final MutableLiveData getErrorState() {
        // A new instance is made per call, so no error state persists between calls.
        return new MutableLiveData();
    }

    @Override
    public final CoroutineScope getEventBus() {
        // The scope is derived from this view model, tying launched work to it.
        return LiveDataUtils.coroutineScope(this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null, so callers must cope with having no state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // A new function object is built on every call.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void launchTask(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext) {
        // Everything is delegated, and the LiveData and context are passed along unchanged.
        LiveDataUtils.launchTaskIn(h0Var, eventHandler, coroutineContext);
    }

    /**
     * Subclasses start their loading here.
     */
    public abstract void loadContent();

    @Override
    public final void restoreInstance(MutableLiveData h0Var, Parcelable parcelable) {
        // Restoring goes through LiveDataUtils, the counterpart of saveInstance.
        LiveDataUtils.restoreInstanceState(h0Var, parcelable);
    }

    @Override
    public final void saveInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.saveInstanceState(h0Var, parcelable);
    }

    @Override
    public final void setCallback(BmToastData bmToastData) {
        com.bumptech.glide.c_2.n0(this, bmToastData);
    }

    /**
     * The message is passed as a plain String, so subclasses decide how it is shown.
     */
    public abstract void showMessage(String str);
}
