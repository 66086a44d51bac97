/*
 * Wraps a RemoteConfig as a DiagnosticFeatureFlag and declares no members of its own.
 */
package app.remoteconfig3

import app.remoteconfig.RemoteConfig

class RemoteConfigWrapper(
    private val remoteConfig: RemoteConfig
) : DiagnosticFeatureFlag
