/*
 * Abstract screen view model combining EventSink and PresenterCallbacks; subclasses must supply
 * content loading and diagnostics.
 */
package app.settings.notifications

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import screen.EventSink

public abstract class BaseScreenViewModel : ViewModel(), EventSink, PresenterCallbacks {

    public abstract fun loadContent()

    public abstract fun runDiagnostics()
}
