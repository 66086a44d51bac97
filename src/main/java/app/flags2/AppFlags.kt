/*
 * Exposes app-wide flags in two forms: live streams built with observe over an opsFlags entry, and
 * one-shot suspend reads taken through containersAccessor.
 */
package app.flags2

import flagaccess.FlagsAccessor
import flagapi.AppFlagsApi
import feature.flags.FlagsProvider
import kotlinx.coroutines.flow.Flow as FlagStream

class AppFlags(
    private val containersAccessor: FlagsProvider,
    private val flagsAccessor: FlagsAccessor
) : AppFlagsApi,
    FlagsProvider by containersAccessor,
    FlagsAccessor by flagsAccessor {

    /**
     * Inside the lambda, opsFlags() is called unqualified and resolves through the delegated
     * FlagsProvider, which is containersAccessor.
     */
    override fun isMaintenanceModeEnabled(): FlagStream<Boolean> {
        return observe { opsFlags().isMaintenanceModeEnabled }
    }

    /**
     * Streams the same isDiagnosticEnabled flag that isDiagnosticEnabled() reads once, so both
     * paths share one flag.
     */
    override fun observeDiagnosticMode(): FlagStream<Boolean> {
        return observe { opsFlags().isDiagnosticEnabled }
    }

    override suspend fun isDiagnosticEnabled(): Boolean {
        return containersAccessor.opsFlags().isDiagnosticEnabled.isFlagEnabled()
    }

    override suspend fun isAppReviewEnabled(): Boolean {
        return containersAccessor.defaultFlags().isAppReviewEnabled.isFlagEnabled()
    }

    override suspend fun isPushPermissionAfterAuthentEnabled(): Boolean {
        return containersAccessor.defaultFlags().isPushNotifPermissionAfterAuthentEnabled.isFlagEnabled()
    }
}
