package app.onboarding3;

import app.swap.result.BaseSwapResultViewModel;

import tracking.EventSink;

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

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void postScreenEvent(AnalyticsEvent event) {
        AnalyticsUtils.trackEvent(this, event);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Screen tracking begins when the owner resumes.
        AnalyticsUtils.onOwnerStart(owner, this);
    }
}
