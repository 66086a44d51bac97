/*
 * Abstract base for view models that hands saved state, state collection, coroutine scope creation
 * and analytics tracking to the LiveDataUtils and AnalyticsUtils helpers. Subclasses supply only
 * the navigation host and back handling. Every shown override is final, so subclasses can't change
 * this routing. onDestroy does nothing and getStateHolder returns null.
 */
package app.base4;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import analytics.tracking.EventSink;

public abstract class BaseViewModelHost extends ViewModel implements EventSink, PresenterCallbacks {
    @Override
    public final CoroutineScope getEventBus() {
        // The scope comes from LiveDataUtils.createScope with this view model, called again on
        // every access.
        return LiveDataUtils.createScope(this);
    }

    public final void onDestroy() {
    }

    public abstract StateFlow getNavigationHost();

    public abstract void onBackPressed();

    @Override
    public final void saveInstance(MutableLiveData h00, Parcelable parcelable0) {
        // saveInstance and restoreInstance form a pair through LiveDataUtils, taking the same
        // MutableLiveData and Parcelable.
        LiveDataUtils.saveState(h00, parcelable0);
    }

    @Override
    public final void launchTask(MutableLiveData h00, EventHandler eventHandler, CoroutineContext context) {
        LiveDataUtils.collectState(h00, eventHandler, context);
    }

    @Override
    public final void restoreInstance(MutableLiveData h00, Parcelable parcelable0) {
        LiveDataUtils.restoreState(h00, parcelable0);
    }

    @Override
    public final void trackEvent(AnalyticsEvent analyticsEvent0) {
        // Passes this view model to AnalyticsUtils as the source of the event.
        AnalyticsUtils.INSTANCE.trackEvent(this, analyticsEvent0);
    }

    @Override
    public final void onResume(LifecycleOwner t_20) {
        // A resume is forwarded to AnalyticsUtils.onOwnerStart with the owner and this view model.
        AnalyticsUtils.INSTANCE.onOwnerStart(t_20, this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always returns null, so callers must handle a missing state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // A new handler, KoinModuleBlocks variant 22, is created on every call.
        return new KoinModuleBlocks(22);
    }
}
