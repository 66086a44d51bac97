package alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner
import app.home.ui.ScreenContract
import app.newsletter.BaseScreenViewModel

/**
 * Combines ViewModel lifecycle with the store, event, callback and source contracts that screens
 * share.
 */
abstract class BaseScreen : BaseScreenViewModel(),
    StoreOwner,
    PresenterCallbacks,
    ScreenContract {

    /** The screen's state events; the store of the screen. */
    abstract val stateLiveData: MutableLiveData<Any>

    /** The screen's content (the results shown). */
    abstract val resultsLiveData: LiveData<Any>

    override fun getStore(): LiveData<Any> = stateLiveData

    override fun getScreenState(): LiveData<Any> = resultsLiveData
}
