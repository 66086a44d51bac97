package app.address4

import app.address.finder.BrimeTixAdapter
import brimetix.BrimeTixItem
import com.bumptech.glide.c_2
import com.jalnerio.features.address.finder.ui.BrimeTixActivity

/**
 * The address finder screen's observers, chosen by [kind]: 0 shows the found addresses in the
 * list, 1 shows an error message.
 */
class BrimeTixCallback(
    private val activity: BrimeTixActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (activity.adapter.value as BrimeTixAdapter).submitList(value as List<BrimeTixItem>?)
            // Guess: the error is toasted over the screen with no title, as the newer finder shows
            // its load failures.
            1 -> c_2.k0(activity, value, "")
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
