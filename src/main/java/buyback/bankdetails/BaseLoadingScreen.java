package buyback.bankdetails;

import app.serialization.LiveDataUtils;

import scope.CoroutineScope;

import flow.StateFlow;

import android.os.Parcelable;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.h0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.di.KoinModuleBlocks;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.nav.context.EventHandler;

/**
 * Base for screens that load a document and can retry; it has no error state or toast callback.
 */
public abstract class BaseLoadingScreen extends E0_2 implements PresenterCallbacks {

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    @Override
    public final void saveInstance(h0 savedStateHandle, Parcelable ps) {
        LiveDataUtils.saveInstance(savedStateHandle, ps);
    }

    @Override
    public final void launchTask(h0 savedStateHandle, EventHandler handler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(savedStateHandle, handler, coroutineContext);
    }

    @Override
    public final void restoreInstance(h0 savedStateHandle, Parcelable ps) {
        LiveDataUtils.restoreInstance(savedStateHandle, ps);
    }

    /**
     * Subclasses expose the document state that the screen observes.
     */
    public abstract StateFlow getDocumentState();
    public abstract void onRetry();

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null; there is no state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }
}
