/*
 * An abstract screen view event that passes its list straight to ScreenViewEvent.
 */
package app.events3;

import analytics.events2.ScreenViewEvent;

import java.util.List;

public abstract class AbstractListWrapper extends ScreenViewEvent {
    public AbstractListWrapper(List list) {
        super(list);
    }
}
