/*
 * Dialog-screen ViewModel that is also a StoreOwner and ViewModelSource. Its PresenterCallbacks
 * methods forward to LiveDataUtils with the arguments unchanged. Toast data goes to c_2.n0
 * together with this screen. Subclasses provide only onDismiss, because every other method here is
 * final.
 */
package buyback.bankdetails;

import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.di.KoinModuleBlocks;
import app.dialog.StoreOwner;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.ui.lifecycle.ViewModelSource;
import app.ui.feedback.BmToastData;
import app.nav.context.EventHandler;

public abstract class BaseDialogScreen extends ViewModel implements StoreOwner, ViewModelSource, PresenterCallbacks {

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
        LiveDataUtils.launchTask(savedStateHandle, handler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData savedStateHandle, Parcelable ps) {
        LiveDataUtils.restoreInstance(savedStateHandle, ps);
    }

    public abstract void onDismiss();

    @Override
    public final MutableLiveData getErrorState() {
        return new MutableLiveData();
    }

    @Override
    public final StateHolderSource getStateHolder() {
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
