/*
 * Event type that passes its payload list unchanged to the AutoEvent constructor.
 */
package analytics.product;

import java.util.List;

import analytics.events2.AutoEvent;

public final class ListingSectionA extends AutoEvent {

    public ListingSectionA(List payload) {
        super(payload);
    }
}
