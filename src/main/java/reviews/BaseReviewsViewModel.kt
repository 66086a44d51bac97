package reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.reviews.legal.ReviewsWebModal

/**
 * The view model of the reviews' legal modal: it loads the legal link and publishes the web modal
 * to open on its live data.
 */
abstract class BaseReviewsViewModel : ViewModel() {
    abstract fun getLiveData(): MutableLiveData<ReviewsWebModal>

    abstract fun loadLegalLink()
}
