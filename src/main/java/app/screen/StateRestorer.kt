package app.screen

import android.os.Parcelable
import app.authentication.navigation.AuthenticationTrampolineDelegate
import app.serialization.awaitValue
import app.serialization.publish

/**
 * Waits on the events stream with [AuthenticationTrampolineDelegate], then publishes [parcelable] on it.
 */
internal suspend fun AuthViewModel.restoreInstance(parcelable: Parcelable) {
    // Suspends until the default value appears, so parcelable is published only after that point.
    events.awaitValue(AuthenticationTrampolineDelegate)
    events.publish(parcelable)
}
