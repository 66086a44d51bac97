/*
 * Tap event that is also typed as an AnalyticsEvent; its payload list goes unchanged to TapEvent.
 */
package analytics.product;

import java.util.List;

import analytics.events2.TapEvent;
import analytics.core.AnalyticsEvent;

public final class ListingSectionD extends TapEvent implements AnalyticsEvent {

    public ListingSectionD(List payload) {
        super(payload);
    }
}
