/*
 * Analytics event that hands its item list and variant straight to AnalyticsEvent.
 */
package analytics.event;

import java.util.List;

public final class ListItemsFirst extends AnalyticsEvent {
    public ListItemsFirst(List items, int variant) {
        super(items, variant);
    }
}
