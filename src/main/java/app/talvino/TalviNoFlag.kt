package app.talvino

import flagapi.RemoteConfig

/**
 * Whether links may open in the experimental web view (TalviNo), read from the remote flags.
 */
class TalviNoFlag(private val remoteConfig: RemoteConfig) {
    fun isEnabled(): Boolean = remoteConfig.isTalviNoEnabled()

    operator fun invoke(): Boolean = isEnabled()
}
