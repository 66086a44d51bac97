package screenstate

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.jalnerio.features.base.BaseActivity

/**
 * Ties a screen's view model to the screen's lifecycle (ProductSpecificationsActivity), so that the
 * view model's lifecycle work (its screen event, sent on resume) follows the screen.
 * Guess: the helper is lost; its one caller hands it the activity and its view model.
 */
fun observeState(activity: BaseActivity, viewModel: ViewModel) {
    (viewModel as? LifecycleObserver)?.let { activity.lifecycle.addObserver(it) }
}
