/*
 * Implements PresenterCallbacks for a ViewModel by forwarding to LiveDataUtils. It returns null
 * for the state holder and a new KoinModuleBlocks(22) validator on each call. Subclasses must
 * supply getDocumentState and onRetry.
 */
package buyback.bankdetails;

import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.di.KoinModuleBlocks;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.nav.context.EventHandler;

public abstract class BaseLoadingScreen extends ViewModel implements PresenterCallbacks {

    @Override
    public final CoroutineScope getEventBus() {
        // Passes this ViewModel itself to LiveDataUtils to obtain the scope.
        return LiveDataUtils.getEventBus(this);
    }

    @Override
    public final void saveInstance(MutableLiveData savedStateHandle, Parcelable ps) {
        LiveDataUtils.saveInstance(savedStateHandle, ps);
    }

    @Override
    public final void launchTask(MutableLiveData savedStateHandle, EventHandler handler, CoroutineContext coroutineContext) {
        // The handle, handler and context go through unchanged; no checks are added here.
        LiveDataUtils.launchTask(savedStateHandle, handler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData savedStateHandle, Parcelable ps) {
        LiveDataUtils.restoreInstance(savedStateHandle, ps);
    }

    public abstract StateFlow getDocumentState();
    public abstract void onRetry();

    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }
}
