/*
 * Screen view event that carries a list, passed straight to its superclass.
 */
package app.review8;

import java.util.List;

import analytics.events2.ScreenViewEvent;

public final class ItemListState extends ScreenViewEvent {
    public ItemListState(List list) {
        super(list);
    }
}
