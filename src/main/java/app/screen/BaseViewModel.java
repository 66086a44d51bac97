/*
 * Abstract ViewModel base that gives several callback interfaces final implementations by
 * delegating to static helpers. The coroutine scope comes from LiveDataUtils.scopeOf, and
 * saved-state restore, save and session attachment also go through LiveDataUtils. Screen events go
 * through ComponentHelpers.sendScreenEvent. Subclasses inherit this behaviour and cannot override
 * it.
 */
package app.screen;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.dialog.StoreOwner;
import app.serialization.LiveDataUtils;
import app.nav.context.EventHandler;
import app.di.KoinModuleBlocks;
import app.animation.shape.ComponentHelpers;
import analytics.events2.AnalyticsEvent;
import app.attach.Attachable;
import tracking.ListenerRegistry;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements StoreOwner, PresenterCallbacks, Attachable, ListenerRegistry {

    @Override
    public final CoroutineScope getEventBus() { return LiveDataUtils.scopeOf(this); }

    @Override public final void registerListener(AnalyticsEvent event) { ComponentHelpers.sendScreenEvent(this, event); }
    /**
     * Builds a new KoinModuleBlocks(22) on every call, so each caller gets a distinct instance.
     */
    @Override public final Function1 getValidator() { return new KoinModuleBlocks(22); }
    /**
     * Always null, so callers must cope with having no state holder.
     */
    @Override public final StateHolderSource getStateHolder() { return null; }
    @Override public final void restoreInstance(MutableLiveData savedState, Parcelable arg) { LiveDataUtils.restoreSavedState(savedState, arg); }
    @Override public final void launchTask(MutableLiveData session, EventHandler key, CoroutineContext queue) { LiveDataUtils.attachSession(session, key, queue); }
    @Override public final void saveInstance(MutableLiveData savedState, Parcelable arg) { LiveDataUtils.applySavedState(savedState, arg); }


}
