/*
 * ViewModel base that is a StoreOwner, a PresenterCallbacks and a ViewModelSource at once.
 * Lifecycle callbacks forward to LiveDataUtils unchanged. Toast data goes to c_2.n0 with this
 * screen, and the error state is a fresh MutableLiveData on every call. Subclasses supply
 * onDateSelected, which takes a java.util.Date, and onRetry; every implemented method is final.
 */
package buyback.bankdetails;

import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.di.KoinModuleBlocks;
import app.dialog.StoreOwner;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.ui.lifecycle.ViewModelSource;
import app.ui.feedback.BmToastData;
import app.nav.context.EventHandler;

public abstract class BaseScreen extends ViewModel implements StoreOwner, PresenterCallbacks, ViewModelSource {

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    @Override
    public final void saveInstance(MutableLiveData savedStateHandle, Parcelable ps) {
        LiveDataUtils.saveInstance(savedStateHandle, ps);
    }

    @Override
    public final void launchTask(MutableLiveData savedStateHandle, EventHandler handler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(savedStateHandle, handler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData savedStateHandle, Parcelable ps) {
        // Restoring goes through the same helper family as saveInstance, so both sides stay
        // consistent.
        LiveDataUtils.restoreInstance(savedStateHandle, ps);
    }

    public abstract void onDateSelected(Date date);
    public abstract void onRetry();

    @Override
    public final MutableLiveData getErrorState() {
        return new MutableLiveData();
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null for every caller.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void setCallback(BmToastData toastData) {
        com.bumptech.glide.c_2.n0(this, toastData);
    }
}
