/*
 * Wraps a question step's string key in an inline, parcelable type, with ready-made keys for the
 * device, screen, body and functional steps.
 */
package buyback2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class BuybackQuestionStepKey(val value: String) : Parcelable {
    /**
     * A key built from the same string equals these constants, because value classes compare by
     * their wrapped value.
     */
    companion object {
        val DEVICE = BuybackQuestionStepKey("device")
        val STATE_SCREEN = BuybackQuestionStepKey("state_screen")
        val STATE_BODY = BuybackQuestionStepKey("state_body")
        val FUNCTIONAL = BuybackQuestionStepKey("functional")
    }
}
