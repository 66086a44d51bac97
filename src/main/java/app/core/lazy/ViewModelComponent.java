package app.core.lazy;

import androidx.lifecycle.MutableLiveData;

import analytics.events2.AnalyticsEvent;
import app.ui.feedback.BmToastData;

/**
 * A view model's hooks towards its screen: teardown, analytics events, toasts and a fresh result
 * handle.
 */
public interface ViewModelComponent {
    void onDestroyed();

    void bind(AnalyticsEvent event);

    void observeEvents(BmToastData uiEvent);

    MutableLiveData createHandle();
}
