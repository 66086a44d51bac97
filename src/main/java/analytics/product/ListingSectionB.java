/*
 * Event type that passes its payload list unchanged to the AutoEvent constructor.
 */
package analytics.product;

import java.util.List;

import analytics.events2.AutoEvent;

public final class ListingSectionB extends AutoEvent {

    public ListingSectionB(List payload) {
        super(payload);
    }
}
