package app.onboarding3;

import app.swap.result.BaseSwapResultViewModel;

import events.EventSink;

import androidx.lifecycle.T_2;
import androidx.lifecycle.h0;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

/**
 * Implementers expose title, description and indicator state and react to page selection.
 */
public abstract class OnBoardingBaseFragment extends BaseSwapResultViewModel implements EventSink {
    public abstract h0 getTitleState();

    public abstract h0 getDescriptionState();

    public abstract h0 getIndicatorState();

    public abstract void selectScreen(int position);

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void postScreenEvent(AnalyticsEvent event) {
        AnalyticsUtils.trackEvent(this, event);
    }

    @Override
    public final void onResume(T_2 owner) {
        // Screen tracking begins when the owner resumes.
        AnalyticsUtils.onOwnerStart(owner, this);
    }
}
