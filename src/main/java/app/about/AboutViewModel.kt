package app.about

import androidx.lifecycle.ViewModel

/**
 * View model of the About screen's version section. It counts the taps on the version text.
 * ASSUMED: nothing else in the project reads the count yet.
 */
class AboutViewModel : ViewModel() {
    var versionTapCount = 0
        private set

    fun onVersionTapped() {
        versionTapCount++
    }
}
