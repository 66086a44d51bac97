package flagapi

import kotlinx.coroutines.flow.Flow

/**
 * App-wide flags: maintenance and diagnostic modes, app review and push permission prompts.
 */
interface AppFlagsApi {
    fun isMaintenanceModeEnabled(): Flow<Boolean>

    fun observeDiagnosticMode(): Flow<Boolean>

    suspend fun isDiagnosticEnabled(): Boolean

    suspend fun isAppReviewEnabled(): Boolean

    suspend fun isPushPermissionAfterAuthentEnabled(): Boolean
}
