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

    /** The pages' pictures (drawable ids), in page order. */
    public abstract MutableLiveData<java.util.List<Integer>> getPictures();

    /** Asks the screen to move on to the next page. */
    public abstract MutableLiveData<event.SingleUseEvent<kotlin.Unit>> getSkipEvents();

    public abstract MutableLiveData getDescriptionState();

    public abstract MutableLiveData getIndicatorState();

    public abstract void selectScreen(int position);

    /**
     * Guess: a plain no-op without an override: EventSink cannot declare onBackPressed(), since
     * DiagnosisViewModel, which also implements EventSink, declares onBackPressed(): Boolean.
     */
    public final void onBackPressed() {
    }

    @Override
    public final void postScreenEvent(AnalyticsEvent event) {
        AnalyticsUtils.INSTANCE.trackEvent(this, event);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Screen tracking begins when the owner resumes.
        AnalyticsUtils.INSTANCE.onOwnerStart(owner, this);
    }
}
