/*
 * ViewModel base that implements PresenterCallbacks by delegating nearly every call to
 * LiveDataUtils. Each delegating method is final and passes the caller's MutableLiveData handle
 * through unchanged, so subclasses supply only the dismiss and shown listeners. getStateHolder
 * always gives null, and getEventBus is derived from this ViewModel itself.
 */
package app.fragment2;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.serialization.LiveDataUtils;

import args.ArgsHolder;
import cache.CacheParams;
import continuations.Continuation;
import coroutines.CoroutineScope;
import key.ResultKey;
import screen.ScreenState;
import ui.UiState;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseDialogFragment2 extends ViewModel implements PresenterCallbacks
{
    @Override
    public Function1 getValidator()
    {
        // A new KoinModuleBlocks instance is created on each call, so two calls never return the
        // same object.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final StateHolderSource getStateHolder()
    {
        // Callers of this class always receive null here and must handle that.
        return null;
    }

    @Override
    public final CoroutineScope getEventBus()
    {
        // The scope comes from this ViewModel, so work launched through it is tied to this
        // instance.
        return LiveDataUtils.getEventBus(this);
    }

    /**
     * Subclasses decide how the dismiss and shown listeners are stored; nothing in this class
     * calls these setters.
     */
    public abstract void setOnDismiss(ArgsHolder listener);
    public abstract void setOnShown(CacheParams listener);

    @Override
    public final Object awaitResult(MutableLiveData handle, ResultKey key, Continuation continuation)
    {
        return LiveDataUtils.awaitResult(handle, key, continuation);
    }

    @Override
    public final void saveInstance(MutableLiveData handle, Parcelable instance)
    {
        LiveDataUtils.setInstance(handle, instance);
    }

    @Override
    public final void setResult(MutableLiveData handle, ResultKey key, String value)
    {
        LiveDataUtils.setResult(handle, key, value);
    }

    @Override
    public final void collectResult(MutableLiveData handle, ResultKey key, CoroutineContext context)
    {
        LiveDataUtils.collectResult(handle, key, context);
    }

    @Override
    public final void restoreInstance(MutableLiveData handle, Parcelable instance)
    {
        LiveDataUtils.restoreInstance(handle, instance);
    }

    @Override
    public final void clearState(MutableLiveData handle)
    {
        LiveDataUtils.clearInstance(handle);
    }

    @Override
    public final void applyState(MutableLiveData handle, UiState state)
    {
        // The cast through Object lets any UiState compile, but at run time the state must really
        // be a ScreenState or a ClassCastException is thrown.
        LiveDataUtils.applyState(handle, (ScreenState) (Object) state);
    }
}
