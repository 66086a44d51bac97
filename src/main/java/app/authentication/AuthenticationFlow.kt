package app.authentication

import android.os.Parcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * What an authentication screen's model exposes to the success report (reportAuthSuccess) and
 * the screen-state observer (observeScreenState): the authentication type, the screen it runs on,
 * when it started, where the result goes and its UI state.
 */
interface AuthenticationFlow : CoroutineScope {
    val authenticationType: String
    val screen: String
    val startTimeMillis: Long
    val resultChannel: SendChannel<Parcelable>
    val uiState: Flow<Any?>
}
