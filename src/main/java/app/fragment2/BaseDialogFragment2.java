package app.fragment2;

import android.os.Parcelable;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.h0;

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

/**
 * Passes the result and instance handling on to LiveDataUtils using the given handle.
 */
public abstract class BaseDialogFragment2 extends E0_2 implements PresenterCallbacks
{
    /**
     * Returns a new validator on every call.
     */
    @Override
    public Function1 getValidator()
    {
        return new KoinModuleBlocks(22);
    }

    /**
     * Always returns null; this class never supplies a state holder.
     */
    @Override
    public final StateHolderSource getStateHolder()
    {
        return null;
    }

    @Override
    public final CoroutineScope getEventBus()
    {
        return LiveDataUtils.getEventBus(this);
    }

    public abstract void setOnDismiss(ArgsHolder listener);
    public abstract void setOnShown(CacheParams listener);

    @Override
    public final Object awaitResult(h0 handle, ResultKey key, Continuation continuation)
    {
        return LiveDataUtils.awaitResult(handle, key, continuation);
    }

    @Override
    public final void setInstance(h0 handle, Parcelable instance)
    {
        LiveDataUtils.setInstance(handle, instance);
    }

    @Override
    public final void setResult(h0 handle, ResultKey key, String value)
    {
        LiveDataUtils.setResult(handle, key, value);
    }

    @Override
    public final void collectResult(h0 handle, ResultKey key, CoroutineContext context)
    {
        LiveDataUtils.collectResult(handle, key, context);
    }

    @Override
    public final void restoreInstance(h0 handle, Parcelable instance)
    {
        LiveDataUtils.restoreInstance(handle, instance);
    }

    @Override
    public final void clearInstance(h0 handle)
    {
        LiveDataUtils.clearInstance(handle);
    }

    /**
     * Throws ClassCastException if state is not a ScreenState.
     */
    @Override
    public final void applyState(h0 handle, UiState state)
    {
        LiveDataUtils.applyState(handle, (ScreenState) (Object) state);
    }
}
