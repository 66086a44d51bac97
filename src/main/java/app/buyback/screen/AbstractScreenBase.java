/*
 * A ViewModel base for buyback screens that leaves the store, refresh and title to subclasses and
 * fixes everything else as final. The callback and analytics methods hand their arguments straight
 * to LiveDataUtils or AnalyticsUtils, passing this screen where a receiver is needed. No state is
 * held here, so any state comes from the subclass.
 */
package app.buyback.screen;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import app.serialization.LiveDataUtils;

import app.di.KoinModuleBlocks;

import app.nav.context.EventHandler;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

import analytics.tracking.EventSink;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class AbstractScreenBase extends ViewModel implements PresenterCallbacks, EventSink {

    /**
     * The scope is whatever LiveDataUtils builds for this screen; nothing is cached here.
     */
    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    public abstract LiveData getStore();

    public abstract void refresh();

    public abstract void setTitle(String title);

    /**
     * This method is final and empty, so a subclass cannot react to this callback by overriding
     * it.
     */
    @Override
    public final void onReady() {
    }

    @Override
    public final void saveInstance(MutableLiveData liveData, Parcelable parcelable) {
        LiveDataUtils.saveInstance(liveData, parcelable);
    }

    @Override
    public final void launchTask(MutableLiveData liveData, EventHandler handler, CoroutineContext context) {
        LiveDataUtils.launchTask(liveData, handler, context);
    }

    /**
     * This always returns null, so any caller must accept a screen without a state holder.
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

    /**
     * Resume tracking passes both the lifecycle owner and this screen to onOwnerStart. Because the
     * method is final, a subclass cannot change or drop it.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        AnalyticsUtils.INSTANCE.onOwnerStart(owner, this);
    }

    /**
     * Unlike ScreenBase, this validator is final, so subclasses cannot replace
     * KoinModuleBlocks(22).
     */
    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }
}
