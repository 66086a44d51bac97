package alerts

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner
import app.home.ui.ScreenContract
import app.ui.lifecycle.ViewModelSource
import screenevents.EventSink

/**
 * Combines ViewModel lifecycle with the store, event, callback and source contracts that screens
 * share.
 */
abstract class BaseScreen : ViewModel(),
    StoreOwner, EventSink,
    PresenterCallbacks, ViewModelSource,
    ScreenContract {

}
