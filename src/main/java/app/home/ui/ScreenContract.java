/*
 * Screen contract combining presenter callbacks and an event sink with a refresh request.
 */
package app.home.ui;

import app.callbacks.PresenterCallbacks;
import tracking.EventSink;

public interface ScreenContract extends PresenterCallbacks, EventSink {
   public void refresh();
}
