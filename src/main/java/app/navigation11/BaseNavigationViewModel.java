/*
 * Base ViewModel that supplies the presenter and event-sink plumbing, leaving subclasses to
 * implement only initialize, refresh and getState. Analytics events and resume callbacks go to
 * AnalyticsUtils.INSTANCE with this object as the sink. Task launching and saved-state handling
 * are delegated to LiveDataUtils, and getEventBus returns the scope LiveDataUtils derives from
 * this ViewModel. getStateHolder always returns null, onReady does nothing, and every implemented
 * callback is final.
 */
package app.navigation11;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.serialization.LiveDataUtils;

import app.nav.context.EventHandler;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

import app.di.KoinModuleBlocks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import analytics.tracking.EventSink;

public abstract class BaseNavigationViewModel extends ViewModel implements PresenterCallbacks, EventSink {
    public abstract void initialize();

    public abstract void refresh();

    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // A new KoinModuleBlocks(22) is created on every call, so each caller gets a distinct
        // function object.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void trackEvent(AnalyticsEvent event) {
        AnalyticsUtils.INSTANCE.trackEvent(this, event);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Passes the owner first and this sink second to onOwnerStart.
        AnalyticsUtils.INSTANCE.onOwnerStart(lifecycleOwner, this);
    }

    public abstract StateFlow getState();

    @Override
    public final void launchTask(MutableLiveData handle, EventHandler action, CoroutineContext context) {
        LiveDataUtils.launchWith(handle, action, context);
    }

    @Override
    public final void restoreInstance(MutableLiveData handle, Parcelable state) {
        LiveDataUtils.restoreState(handle, state);
    }

    @Override
    public final void saveInstance(MutableLiveData handle, Parcelable state) {
        LiveDataUtils.saveState(handle, state);
    }
}
