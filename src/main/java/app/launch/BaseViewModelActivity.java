package app.launch;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.coroutines.Scope;
import app.nav.context.EventHandler;
import app.ui.feedback.ToastData;
import app.ui.lifecycle.ViewModelSource;
import app.serialization.LiveDataUtils;
import app.di.KoinModuleBlocks;

import android.os.Parcelable;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.h0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModelActivity extends E0_2 implements ViewModelSource, PresenterCallbacks {
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    public abstract void start();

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

    @Override
    public final h0 getErrorState() {
        return new h0();
    }

    @Override
    public final void setCallback(ToastData toastPayload) {
        com.bumptech.glide.c_2.n0(this, toastPayload);
    }
}
