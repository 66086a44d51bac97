/*
 * Abstract ViewModel that meets its EventSink, PresenterCallbacks and StoreOwner duties by
 * forwarding to static helpers in AnalyticsUtils and LiveDataUtils, leaving createPresenter, setUp
 * and tearDown abstract. Every forwarding method is final, so subclasses cannot change this
 * wiring.
 */
package app.onboarding2;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.dialog.StoreOwner;
import app.events.sink.EventSink;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import coroutines3.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseScreenActivity extends ViewModel implements EventSink, PresenterCallbacks, StoreOwner {

    @Override
    public final void attachListener(AnalyticsEvent event) {
        // Hands both this instance and the event to AnalyticsUtils.
        AnalyticsUtils.attachListener(this, event);
    }

    public abstract Presenter createPresenter();

    public abstract void setUp();

    public abstract void tearDown();

    @Override
    public final CoroutineScope getEventBus() {
        // A scope is derived from this instance on every call rather than kept in a field.
        return LiveDataUtils.coroutineScope(this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // No state holder is offered, so callers of getStateHolder must cope with null.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Each call creates a new KoinModuleBlocks with index 22, so returned validators are
        // distinct objects.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void launchTask(MutableLiveData task,
                                 EventHandler handler,
                                 CoroutineContext context) {
        LiveDataUtils.launchWithContext(task, handler, context);
    }

    @Override
    public final void onCreateHook() {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        AnalyticsUtils.onOwnerStart(owner, this);
    }

    @Override
    public final void saveInstance(MutableLiveData v, Parcelable state) {
        LiveDataUtils.writeState(v, state);
    }

    @Override
    public final void restoreInstance(MutableLiveData v, Parcelable state) {
        LiveDataUtils.readState(v, state);
    }
}
