package viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Attaches a screen's view model to [owner]'s lifecycle, so the view model follows the screen
 * (it sends its screen event when the screen resumes).
 */
fun bindViewModel(owner: LifecycleOwner, viewModel: LifecycleObserver) {
    owner.lifecycle.addObserver(viewModel)
}
