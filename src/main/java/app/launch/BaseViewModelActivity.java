/*
 * Serves as a base view model for screens, with final implementations of ViewModelSource and
 * PresenterCallbacks members. The validator, event scope, task launching and LiveData save and
 * restore delegate to KoinModuleBlocks and LiveDataUtils. One LiveData held here carries the error
 * state. Subclasses supply start and navigationEvents, while setLoading and hideLoading drive the
 * loading holder through LiveDataUtils.
 */
package app.launch;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import kotlinx.coroutines.CoroutineScope;
import app.nav.context.EventHandler;
import app.ui.feedback.BmToastData;
import app.ui.lifecycle.ViewModelSource;
import app.serialization.LiveDataUtils;
import app.di.KoinModuleBlocks;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModelActivity extends ViewModel implements ViewModelSource, PresenterCallbacks {
    @Override
    public final StateHolderSource getStateHolder() {
        // Callers must cope with null, because no state holder is ever provided here.
        return null;
    }

    public abstract void start();

    /** The holder of the navigation events that the screen observes. */
    public abstract MutableLiveData navigationEvents();

    /** Shows or hides the loading state (getLoadingState) of the screen. */
    public final void setLoading(boolean loading) {
        // getLoadingState is not defined in this class, so one of the implemented interfaces
        // declares it.
        LiveDataUtils.setLoading(getLoadingState(), loading);
    }

    /** Hides the loading once the event set on the holder is on its way; the value is unused. */
    public final void hideLoading(MutableLiveData holder, Object value) {
        setLoading(false);
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void launchTask(MutableLiveData liveData, EventHandler callback, CoroutineContext context) {
        LiveDataUtils.launchTask(liveData, callback, context);
    }

    @Override
    public final void restoreInstance(MutableLiveData liveData, Parcelable savedState) {
        LiveDataUtils.restoreInstance(liveData, savedState);
    }

    @Override
    public final void saveInstance(MutableLiveData liveData, Parcelable state) {
        LiveDataUtils.saveInstance(liveData, state);
    }

    /**
     * The holder is created with the view model and never replaced, so every getErrorState call
     * returns the same holder and observers stay attached.
     */
    private final MutableLiveData errorState = new MutableLiveData();

    @Override
    public final MutableLiveData getErrorState() {
        return errorState;
    }

    @Override
    public final void setCallback(BmToastData toastPayload) {
        // Hands this view model and the payload to a static helper; nothing is stored on this
        // object.
        com.bumptech.glide.c_2.n0(this, toastPayload);
    }
}
