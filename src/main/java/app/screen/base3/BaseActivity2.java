/*
 * Abstract ViewModel base that implements EventSink, PresenterCallbacks and OptionsMenuHost by
 * delegating to static helpers. Subclasses supply two step flows and handle JalmeDexUiEvent
 * actions. State save, restore and session attachment go through LiveDataUtils. Analytics go
 * through AnalyticsUtils.INSTANCE, both when an event is registered and when an observed lifecycle
 * owner resumes. Most delegating methods are final, so every subclass gets the same behaviour.
 * onResume and onHostEvent remain open to override.
 */
package app.screen.base3;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.jalmedex.JalmeDexUiEvent;
import app.serialization.LiveDataUtils;
import app.nav.context.EventHandler;
import app.di.KoinModuleBlocks;
import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import menu.OptionsMenuHost;
import analytics.tracking.EventSink;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseActivity2 extends ViewModel implements EventSink, PresenterCallbacks, OptionsMenuHost {

    @Override
    public final CoroutineScope getEventBus() { return LiveDataUtils.scopeOf(this); }

    // Not a member of this version's OptionsMenuHost (it only opens links), so it overrides nothing.
    public void onHostEvent() {}

    /**
     * Read-only flow for the first step; each subclass decides where it comes from.
     */
    public abstract StateFlow getFirstStep();

    /**
     * The second step is exposed as a mutable flow, so holders of this type can write to it as
     * well as observe it.
     */
    public abstract MutableStateFlow getSecondStep();

    @Override
    public final void restoreInstance(MutableLiveData savedState, Parcelable arg) {
        LiveDataUtils.restoreSavedState(savedState, arg);
    }

    // The screen's user actions (the decompiler named the marker JalmeDexListener; the actions, such as
    // OnCardClickedUiEvent, are JalmeDexUiEvent).
    public abstract void handleSelection(JalmeDexUiEvent arg0);

    @Override
    public final void launchTask(MutableLiveData session, EventHandler key, CoroutineContext queue) {
        LiveDataUtils.attachSession(session, key, queue);
    }

    @Override
    public final void saveInstance(MutableLiveData lifecycleOwner, Parcelable savedStateHandle) {
        // Whatever the parameter names say, the first argument is a MutableLiveData and the second
        // a Parcelable. Both reach applySavedState unchanged.
        LiveDataUtils.applySavedState(lifecycleOwner, savedStateHandle);
    }

    // Sends the event as EventSink.sendScreenEvent does; this version's EventSink has no registerListener.
    public final void registerListener(AnalyticsEvent analyticsEvent) {
        AnalyticsUtils.INSTANCE.trackEvent(this, analyticsEvent);
    }

    /**
     * On each resume, passes the owner and this view model to AnalyticsUtils.onOwnerStart. An
     * override that does not call super drops this call.
     */
    @Override
    public void onResume(LifecycleOwner owner) { AnalyticsUtils.INSTANCE.onOwnerStart(owner, this); }
    @Override
    public final Function1 getValidator() { return new KoinModuleBlocks(22); }
    @Override
    public final StateHolderSource getStateHolder() { return null; }


}
