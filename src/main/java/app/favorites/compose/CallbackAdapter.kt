package app.favorites.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import app.review.summary.ScreenViewModel
import reviewsummary.ReviewSummaryEvent as ScreenEvent

// One bound function reference per kind; the receiver is the bound object.
// Only kind 14 is built by the app; the kinds no file constructs live in this package's lost part
// file, outside the build.
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Dispatches on the kind fixed at construction, so each instance routes to exactly one
     * receiver method. A wrong cast here throws ClassCastException rather than failing silently.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            14 -> {
                val event = o as ScreenEvent
                (this.receiver as ScreenViewModel).handleEvent(event)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
