/*
 * Exposes one payment rollout toggle, read from rolloutFlags on each suspend call, while
 * delegating FlagsProvider and FlagsAccessor to its constructor arguments.
 */
package app.flags2

import flagaccess.FlagsAccessor
import flagapi.PaymentFlagsApi
import feature.flags.FlagsProvider

class PaymentFlags(
    private val containersAccessor: FlagsProvider,
    private val flagsAccessor: FlagsAccessor
) : PaymentFlagsApi,
    FlagsProvider by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override suspend fun isPaymentChromeCustomTabsEnabled(): Boolean {
        return containersAccessor.rolloutFlags().paymentChromeCustomTabsEnabled.isFlagEnabled()
    }
}
