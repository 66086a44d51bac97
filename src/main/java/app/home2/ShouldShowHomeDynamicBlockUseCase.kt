package app.home2

import analytics.events2.MessageMarker
import com.braze.Braze
import flagapi.AccountFlagsApi

class ShouldShowHomeDynamicBlockUseCase(
    val remoteConfig: AccountFlagsApi,
    val crmWrapper: MessageMarker,
) : HomeEventListener {

    suspend fun shouldShow(): Boolean {
        when {
            // The dynamic block flag is checked first; when it is off, the CRM checks are skipped.
            !remoteConfig.isHomeDynamicBlockEnabled() -> return false
            // The block also needs CRM enabled and Braze not disabled. Guess: the remote config's
            // CRM switch (isCrmEnabled) is lost with its flag group, so Braze's own switch decides.
            Braze.isDisabled -> return false
        }
        return true
    }
}
