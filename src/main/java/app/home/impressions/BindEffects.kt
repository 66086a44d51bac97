package app.home.impressions

import androidx.fragment.app.Fragment

/**
 * Hooks the page's view model to the fragment's lifecycle, so it sends its screen-view event each
 * time the page resumes.
 */
// Guess: the lost effects binder is the screen tracking the sibling question pages do at the same
// spot (ScreenTracker.track right after bindProgress).
fun Fragment.bindEffects(screen: Any?) = ScreenTracker.track(this, screen)
