/*
 * Abstract ViewModel base that implements the ViewModelSource, EventSink and PresenterCallbacks
 * hooks by handing each call to static helpers. Analytics events and owner start go to
 * AnalyticsUtils, while the event bus, task launching and saved-state handling go to LiveDataUtils
 * with the arguments passed through unchanged. Subclasses supply only createViewModelFactory and
 * bindPresenter, and back presses are forwarded to the CartViewModel2 subtype.
 */
package app.cart5;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;
import android.os.Parcelable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.action.ScreenAction;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import analytics.tracking.EventSink;
import app.scope.CoroutineScope;
import app.serialization.LiveDataUtils;
import app.state.StateHolder;
import app.ui.feedback.ToastData;
import app.ui.lifecycle.ViewModelSource;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseScreen extends ViewModel implements ViewModelSource, EventSink, PresenterCallbacks {
    public abstract StateFlow createViewModelFactory();

    @Override
    public void attachListener(AnalyticsEvent event) {
        AnalyticsUtils.trackEvent(this, event);
    }

    public abstract void bindPresenter(ScreenAction secondaryPresenter);

    @Override
    public CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    @Override
    public StateHolderSource getStateHolder() {
        // Always null here; the method is not final, so a subclass can override it.
        return null;
    }

    @Override
    public Function1 getValidator() {
        // Builds a new KoinModuleBlocks on each call, so no two callers share one validator.
        return new KoinModuleBlocks(22);
    }

    @Override
    public void launchTask(MutableLiveData status, StateHolder handler, CoroutineContext callback) {
        LiveDataUtils.launchTask(status, handler, callback);
    }

    /**
     * The cast needs the runtime type to be CartViewModel2; any other subclass gets a
     * ClassCastException before handleBack runs.
     */
    @Override
    public void onBackPressed() {
        // every concrete screen of this base is a CartViewModel2
        ((CartViewModel2) this).handleBack();
    }

    @Override
    public void onResume(LifecycleOwner viewType) {
        AnalyticsUtils.onOwnerStart(viewType, this);
    }

    @Override
    public void restoreInstance(MutableLiveData cancellationSignal, Parcelable errorState) {
        LiveDataUtils.restoreInstance(cancellationSignal, errorState);
    }

    @Override
    public void saveInstance(MutableLiveData cancellationSignal, Parcelable errorCallback) {
        LiveDataUtils.saveInstance(cancellationSignal, errorCallback);
    }

    @Override
    public final void showToast(ToastData toast) {
        com.bumptech.glide.c_2.n0(this, toast);
    }

    @Override
    public final MutableLiveData getErrorState() {
        // Returns a fresh, unshared MutableLiveData on every call.
        return new MutableLiveData();
    }
}
