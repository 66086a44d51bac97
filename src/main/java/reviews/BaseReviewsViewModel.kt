package reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.reviews.legal.ReviewsWebModal

/**
 * The view model of the reviews' legal modal: it loads the legal link and publishes the web modal
 * to open on its live data. The modal binds it as its presenter (PresenterCallbacks' shared
 * behaviour).
 */
abstract class BaseReviewsViewModel : ViewModel(), PresenterCallbacks {
    abstract fun getLiveData(): MutableLiveData<ReviewsWebModal>

    abstract fun loadLegalLink()
}
