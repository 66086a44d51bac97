package app.banner

import app.config.RemoteConfig

/**
 * Exposes the remote configuration through the PrepaidLabelUiState type.
 */
internal class RemoteConfigWrapper(private val remoteConfig: RemoteConfig) : PrepaidLabelUiState
