package app.reviews.filters

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the reviews filters sheet as its composable content reads it: the screen state,
 * and retry() after a failed load.
 */
abstract class ReviewsFiltersViewModelHost : ViewModel() {
    abstract fun getState(): MutableStateFlow<*>

    abstract fun retry()
}
