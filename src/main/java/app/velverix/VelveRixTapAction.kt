/*
 * Handles taps on the VelveRix sheet's two buttons. Kind 0 tracks a VELVERIX_MISS tap. Any other
 * kind tracks VELVERIX_CONTINUE and then hides the dialog by setting dialogVisible to false.
 */
package app.velverix

import app.analytics.screen.TapScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.tracking.params.ModalTrackingParams

class VelveRixTapAction(
    val screen: VelveRixViewModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Each tap event adds the tap name to the shared modal tracking params.
                TapScreenParams(
                    ModalTrackingParams.params + AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.VELVERIX_MISS.value)
                ).also {
                    screen.trackEvent(it)
                }
            }
            else -> {
                TapScreenParams(
                    ModalTrackingParams.params + AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.VELVERIX_CONTINUE.value)
                ).also {
                    screen.trackEvent(it)
                    // Only the continue tap hides the dialog; the miss tap just tracks.
                    screen.dialogVisible.value = false
                }
            }
        }
    }

}
