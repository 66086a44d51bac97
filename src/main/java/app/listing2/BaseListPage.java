/*
 * Abstract base for list pages that forwards the given list to AutoEvent and exposes one shared
 * AnalyticsEvent constant.
 */
package app.listing2;

import java.util.List;

import analytics.events2.AutoEvent;
import app.analytics8.AnalyticsEvent;

public abstract class BaseListPage extends AutoEvent {

    public static final AnalyticsEvent reviewRequestSource;

    static {
        reviewRequestSource = AnalyticsEvent.APP_REVIEW_REQUEST_SENT;
    }

    public BaseListPage(List list) {
        super(list);
    }
}
