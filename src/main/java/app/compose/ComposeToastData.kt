/*
 * Holds one shown toast: its visuals and the continuation that ToastController.showToast suspends
 * on, which ToastDismissJob later resumes. Equality and hashing cover both fields.
 */
package app.compose

import app.ui.feedback.BmToastData
import kotlinx.coroutines.CancellableContinuation

class ComposeToastData(val visuals: BmToastData, val continuation: CancellableContinuation<ToastResult>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeToastData) return false

        if (visuals != other.visuals) return false
        if (continuation != other.continuation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = visuals.hashCode()
        // Both hashes are combined with 31, so objects that are equal under equals also hash
        // alike.
        result = 31 * result + continuation.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComposeToastDataImpl(visuals=$visuals, continuation=$continuation)"
    }
}
