package app.base.lifecycle;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.coroutines.Scope;
import app.dialog.StoreOwner;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import android.os.Parcelable;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.h0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseComposeViewModel extends E0_2 implements PresenterCallbacks, StoreOwner {
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final Scope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void launchTask(h0 liveData, EventHandler callback, CoroutineContext context) {
        LiveDataUtils.launchTask(liveData, callback, context);
    }

    @Override
    public final void restoreInstance(h0 liveData, Parcelable savedState) {
        LiveDataUtils.restoreInstance(liveData, savedState);
    }

    @Override
    public final void saveInstance(h0 liveData, Parcelable state) {
        LiveDataUtils.saveInstance(liveData, state);
    }
}
