/*
 * Runs an onboarding CTA tap chosen by kind. Every kind records a tap event while the view model's
 * fromCode is non-null. Kind 1 then posts a skip event, and any kind other than 0 or 1 clears
 * navigationEvents.
 */
package app.onboarding3

import event.SingleUseEvent as Event
import app.serialization.LiveDataUtils

class OnBoardingAction(
    private val screen: OnBoardingViewModel,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val screenName = screen.fromCode
                if (screenName != null) {
                    screen.trackEvent(OnBoardingTapEvent(screenName, 12))
                }
            }
            // The tap is tracked only when fromCode is non-null, but the skip event below is
            // posted either way.
            1 -> {
                val screenName = screen.fromCode
                if (screenName != null) {
                    screen.trackEvent(OnBoardingTapEvent(screenName, 14))
                }
                screen.skipEvents.value = Event(Unit)
            }
            else -> {
                // Kind 2, the second page's action, lands here, as does any unmatched kind.
                val screenName = screen.fromCode
                if (screenName != null) {
                    screen.trackEvent(OnBoardingTapEvent(screenName, 14))
                }
                LiveDataUtils.saveInstance(screen.navigationEvents, null)
            }
        }
    }
}
