package app.onboarding3;

import app.swap.result.BaseSwapResultViewModel;

import analytics.tracking.EventSink;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

/**
 * Implementers expose title, description and indicator state and react to page selection.
 */
public abstract class OnBoardingBaseFragment extends BaseSwapResultViewModel implements EventSink {
    public abstract MutableLiveData getTitleState();

    public abstract MutableLiveData getDescriptionState();

    public abstract MutableLiveData getIndicatorState();

    public abstract void selectScreen(int position);

    /**
     * Guess: EventSink declares no onBackPressed and no caller names it, so it stays a plain no-op
     * without an override.
     */
    public final void onBackPressed() {
    }

    /**
     * Guess: EventSink declares no postScreenEvent (it sends through trackEvent, which does the
     * same), so this stays a plain method without an override.
     */
    public final void postScreenEvent(AnalyticsEvent event) {
        AnalyticsUtils.INSTANCE.trackEvent(this, event);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Screen tracking begins when the owner resumes.
        AnalyticsUtils.INSTANCE.onOwnerStart(owner, this);
    }
}
