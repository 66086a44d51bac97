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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModelActivity extends ViewModel implements ViewModelSource, PresenterCallbacks {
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

    @Override
    public final MutableLiveData getErrorState() {
        return new MutableLiveData();
    }

    @Override
    public final void setCallback(ToastData toastPayload) {
        com.bumptech.glide.c_2.n0(this, toastPayload);
    }
}
