package app.screen

import android.os.Parcelable
import app.authentication.navigation.AuthenticationTrampolineDelegate
import app.lifecycle.ext.awaitValue
import app.lifecycle.ext.publish

/**
 * Waits on the events stream with [AuthenticationTrampolineDelegate.DEFAULT], then publishes [parcelable] on it.
 */
internal suspend fun AuthViewModel.restoreInstance(parcelable: Parcelable) {
    // Suspends until the default value appears, so parcelable is published only after that point.
    events.awaitValue(AuthenticationTrampolineDelegate.DEFAULT)
    events.publish(parcelable)
}
