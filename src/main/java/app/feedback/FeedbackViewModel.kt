package app.feedback

import androidx.lifecycle.LiveData

/**
 * A view model that gives its screen feedback: the loading state, and the in-app message listener
 * it sets while shown and clears when the screen goes.
 */
interface FeedbackViewModel {
    fun getLoadingState(): LiveData<Any>

    fun clearInAppMessageListener()
}
