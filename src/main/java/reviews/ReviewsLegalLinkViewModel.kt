/*
 * Fetches the reviews legal link in the view model's scope, wraps it in a ReviewsWebModal and
 * posts it on the LiveData that getLiveData exposes.
 */
package reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.reviews.legal.ReviewsWebModal
import app.serialization.LiveDataUtils
import kotlinx.coroutines.launch
import reviews.data.GetReviewsLegalLinkUseCase

internal class ReviewsLegalLinkViewModel(
    private val getReviewsLegalLinkUseCase: GetReviewsLegalLinkUseCase,
) : BaseReviewsViewModel() {

    private val liveData: MutableLiveData<ReviewsWebModal> = MutableLiveData()

    override fun getLiveData(): MutableLiveData<ReviewsWebModal> = liveData

    override fun loadLegalLink() {
        // Each call starts a new coroutine, which viewModelScope cancels when the view model is
        // cleared; repeated calls emit again.
        viewModelScope.launch {
            val legalLinkDestination = getReviewsLegalLinkUseCase()
            // Emitted on behalf of the view model, not of the coroutine scope.
            LiveDataUtils.emit(this@ReviewsLegalLinkViewModel, liveData, ReviewsWebModal(legalLinkDestination))
        }
    }
}
