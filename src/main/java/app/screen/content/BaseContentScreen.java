/*
 * Abstract ViewModel base for content screens that routes lifecycle, analytics, state and feedback
 * hooks to shared helpers. Resuming a lifecycle owner calls AnalyticsUtils.onOwnerStart, send
 * passes events to AnalyticsUtils.trackEvent, and showToast hands the toast to DateFormatter.show.
 * Saving, restoring and task launch go through LiveDataUtils, and the event scope comes from
 * scopeFor(this). Subclasses provide initState, refreshContent and bindContent.
 */
package app.screen.content;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;
import analytics.sinks.EventSink;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.di9.ButtonType;
import kotlinx.coroutines.flow.StateFlow;
import app.formatting.DateFormatter;
import app.nav.context.EventHandler;
import app.scope.CoroutineScope;
import app.serialization.LiveDataUtils;
import app.ui.feedback.ToastData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseContentScreen extends ViewModel implements EventSink, ButtonType, PresenterCallbacks {
    @Override
    public final MutableLiveData createHolder() {
        // Each call returns a new, empty MutableLiveData, so a caller that needs one shared holder
        // must keep the reference.
        return new MutableLiveData();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The resume is reported through AnalyticsUtils.onOwnerStart, with this screen passed as
        // the event sink.
        AnalyticsUtils.onOwnerStart(owner, this);
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void onAttach() {
    }

    public abstract StateFlow initState();

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeFor(this);
    }

    public abstract void refreshContent();

    public abstract void bindContent();

    @Override
    public final void saveInstance(MutableLiveData registry, Parcelable outState) {
        LiveDataUtils.saveState(registry, outState);
    }

    @Override
    public final void launchTask(MutableLiveData bundle, EventHandler config, CoroutineContext doFinally) {
        LiveDataUtils.launch(bundle, config, doFinally);
    }

    @Override
    public final void restoreInstance(MutableLiveData registry, Parcelable outState) {
        LiveDataUtils.restoreState(registry, outState);
    }

    @Override
    public final void send(AnalyticsEvent event) {
        AnalyticsUtils.trackEvent(this, event);
    }

    @Override
    public final void showToast(ToastData toast) {
        DateFormatter.show(this, toast);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null, and final here, so content screens cannot supply a state holder.
        return null;
    }
}
