package app.braze.deferred

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.os.Parcelable
import common.ResultHost
import app.home.impressions.IntCallback
import androidx.core.content.IntentCompat
import navevents.ScreenResultEvent
import app.recommendations2.ProductRecommendationsSection
import resultmapping.ResultMapping
import kotlin.coroutines.resume

// Shared implementation of several callback interfaces; [type] selects the behaviour
// where one interface is used for more than one purpose. The roles no file constructs (SDK
// callbacks R8 had merged in, and two app handlers nothing registers) were moved unchanged to the
// kept-out library and lost parts beside this file.
class CompositeCallback(
    val type: Int,
    val owner: Any?,
) : IntCallback,
    ActivityResultCallback<ActivityResult?> {

    /**
     * Wraps a two-argument function as type 15, which no other branch here tests, so only dispose
     * treats the owner as that function.
     */
    constructor(function: Function2<*, *, *>) : this(15, function as kotlin.jvm.internal.Lambda<*>)

    /**
     * Wraps the recommendations list's item-visible listener (ProductRecommendationsView), whose
     * positions accept hands on. Guess: the type number is 15 as for the other one-argument form;
     * accept does not read it.
     */
    constructor(listener: IntCallback) : this(15, listener)

    // The lost position-seen listener is IntCallback, the item-visible listener type the
    // recommendations list hands in; its one method is accept. Guess: the lost recommendations
    // logger is ProductRecommendationsSection's logger.
    override fun accept(position: Int) {
        ProductRecommendationsSection.PRODUCT_RECOMMENDATIONS.debug("User has seen a recommendation with position: $position")
        (owner as IntCallback).accept(position)
    }

    override fun onActivityResult(result: ActivityResult?) {
        val handler = (owner as ResultHost).resultHandler()
        // A null result fails here; a result without data still maps its result code with a null
        // parcelable.
        val data = result!!.data
        val parcelable = if (data != null) {
            IntentCompat.getParcelableExtra(data, "RESULT_PARAM", Parcelable::class.java) as Parcelable?
        } else {
            null
        }
        val screenResult = ResultMapping.toScreenResult(result.resultCode, parcelable)
        val listener = handler.resultListener as Function1<Any?, Any?>?
        listener?.invoke(ScreenResultEvent(handler.request.key as String, screenResult))
        val pending = handler.pendingContinuations
        // Resumes only the oldest waiting continuation and then drops it, so each result answers
        // exactly one pending request in arrival order; with none waiting, both calls do nothing.
        pending.firstOrNull()?.resume(screenResult)
        pending.removeFirstOrNull()
    }
}
