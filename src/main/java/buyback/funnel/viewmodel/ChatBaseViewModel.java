/*
 * Abstract chat ViewModel that fixes the shared plumbing and leaves the chat state, actions,
 * notifications, offers flow and listener to subclasses. Getting the coroutine scope, saving and
 * restoring state, and launching tasks all delegate to LiveDataUtils. Analytics event tracking and
 * lifecycle start tracking go through AnalyticsUtils.INSTANCE.
 */
package buyback.funnel.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import app.jalmedex.JalmeDexCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.core.lazy.ViewModelComponent;
import analytics.tracking.EventSink;
import app.ui.feedback.BmToastData;
import app.di.KoinModuleBlocks;
import app.serialization.LiveDataUtils;
import app.nav.context.EventHandler;

public abstract class ChatBaseViewModel extends ViewModel implements EventSink, ViewModelComponent, PresenterCallbacks {
    @Override
    public final CoroutineScope getEventBus() {
        // The scope comes from LiveDataUtils for this ViewModel rather than from a field.
        return LiveDataUtils.getScope(this);
    }

    @Override
    public final void onDestroyed() {
    }

    public abstract ReadOnlyStateFlow getChatState();

    public abstract MutableStateFlow getChatActions();

    @Override
    public final void saveInstance(MutableLiveData bundle, Parcelable parcelable) {
        LiveDataUtils.saveState(bundle, parcelable);
    }

    public abstract MutableStateFlow getNotifications();

    public abstract MutableStateFlow getOffersFlow();

    public abstract void setListener(JalmeDexCallback tipsCallback);

    @Override
    public final void launchTask(MutableLiveData bundle, EventHandler validator, CoroutineContext coroutineContext) {
        LiveDataUtils.launchIn(bundle, validator, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData bundle, Parcelable parcelable) {
        LiveDataUtils.restoreState(bundle, parcelable);
    }

    @Override
    public final void bind(AnalyticsEvent event) {
        AnalyticsUtils.INSTANCE.trackEvent(this, event);
    }

    /**
     * Unlike the other overrides this one is not final, so a subclass may extend it but should
     * call super to keep start tracking.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        AnalyticsUtils.INSTANCE.onOwnerStart(owner, this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always returns null, so callers must cope with a missing state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Each call builds a new KoinModuleBlocks instance; nothing is cached.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void observeEvents(BmToastData uiEvent) {
        com.bumptech.glide.c_2.n0(this, uiEvent);
    }

    @Override
    public final MutableLiveData createHandle() {
        // Returns a new, empty MutableLiveData on every call.
        return new MutableLiveData();
    }
}
