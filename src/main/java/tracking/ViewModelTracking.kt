package tracking

import androidx.lifecycle.LifecycleOwner
import app.home.impressions.ScreenTracker

/**
 * Hooks [viewModel] to this screen's lifecycle, so it sends its screen-view event each time the
 * screen resumes: ScreenTracker.trackScreen under the name the review screens call
 * (HelpCenterDialogFragment, ReviewCollectionConfirmationActivity).
 */
fun LifecycleOwner.initViewModelTracking(viewModel: Any?) = ScreenTracker.trackScreen(this, viewModel)
