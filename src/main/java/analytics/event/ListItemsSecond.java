/*
 * Analytics event passing its items and variant unchanged to AnalyticsEvent.
 */
package analytics.event;

import java.util.List;

public final class ListItemsSecond extends AnalyticsEvent {
    public ListItemsSecond(List items, int variant) {
        super(items, variant);
    }
}
