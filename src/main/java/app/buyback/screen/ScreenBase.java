/*
 * A ViewModel base for buyback screens that implements the store, presenter, view-model-source and
 * analytics contracts. Nearly every method is final and passes its arguments to LiveDataUtils,
 * AnalyticsUtils or a static helper, with this screen as the receiver where one is needed. The
 * only state is one error LiveData per instance. getValidator is the one method a subclass may
 * override.
 */
package app.buyback.screen;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.ui.feedback.BmToastData;

import app.dialog.StoreOwner;

import app.ui.lifecycle.ViewModelSource;

import analytics.tracking.EventSink;

import checkout.navigation.AbstractSource;

import app.serialization.LiveDataUtils;

import app.di.KoinModuleBlocks;

import app.nav.context.EventHandler;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

import app.api.model.ApiModelBase;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class ScreenBase extends ViewModel implements StoreOwner, PresenterCallbacks, ViewModelSource, EventSink {

    /**
     * The caller's continuation is passed through, and LiveDataUtils' return value comes back
     * unchanged, whatever it is.
     */
    @Override
    public final Object restoreAsync(MutableLiveData liveData, EventHandler handler, Continuation continuation) {
        return LiveDataUtils.restoreAsync(liveData, handler, continuation);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    /**
     * This method is final and empty, so the callback does nothing for any subclass.
     */
    @Override
    public final void onReady() {
    }

    public final void logEvent(String str, String str2) {
        com.bumptech.glide.c_2.k0(this, str, str2);
    }

    @Override
    public final void saveInstance(MutableLiveData liveData, Parcelable parcelable) {
        LiveDataUtils.saveInstance(liveData, parcelable);
    }

    @Override
    public final void showMessage(MutableLiveData liveData, EventHandler handler, String message) {
        LiveDataUtils.showMessage(liveData, handler, message);
    }

    @Override
    public final void launchTask(MutableLiveData liveData, EventHandler handler, CoroutineContext context) {
        LiveDataUtils.launchTask(liveData, handler, context);
    }

    /**
     * This always returns null, so callers must cope with a missing state holder.
     */
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final void restoreInstance(MutableLiveData liveData, Parcelable parcelable) {
        LiveDataUtils.restoreInstance(liveData, parcelable);
    }

    @Override
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        AnalyticsUtils.INSTANCE.trackEvent(this, analyticsEvent);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        AnalyticsUtils.INSTANCE.onOwnerStart(owner, this);
    }

    /**
     * The validator is a new KoinModuleBlocks(22) on each call; subclasses may replace it.
     */
    @Override
    public Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void clearState(MutableLiveData liveData) {
        LiveDataUtils.clearState(liveData);
    }

    /**
     * The model is cast to AbstractSource. Any other ApiModelBase causes a ClassCastException
     * before LiveDataUtils is reached.
     */
    @Override
    public final void observeState(MutableLiveData liveData, ApiModelBase model) {
        LiveDataUtils.observeState(liveData, (AbstractSource) model);
    }

    @Override
    public final void setCallback(BmToastData toastData) {
        com.bumptech.glide.c_2.n0(this, toastData);
    }

    /**
     * The error LiveData is created once with the screen, and getErrorState returns that same
     * object on every call. Observers attached earlier therefore keep seeing later errors.
     */
    private final MutableLiveData errorState = new MutableLiveData();

    @Override
    public final MutableLiveData getErrorState() {
        return errorState;
    }
}
