/*
 * Serves as a no-argument callback for InsuranceTermsViewModel: kind 0 restores its header with
 * Empty, and any other kind posts a one-time SetResult of Unknown to that header.
 */
package insurance.offer

import app.coroutines3.SetResult
import event.SingleUseEvent
import app.serialization.LiveDataUtils
import insurance.params.Empty
import insurance.params.Unknown

class OfferActionCallback(
    private val owner: InsuranceTermsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> LiveDataUtils.restoreInstance(owner.header, Empty)
            else -> owner.header.k(SingleUseEvent(SetResult(Unknown)))
        }
    }
}
