package app.braze.deferred

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.os.Parcelable
import common.ResultHost
import impressions.PositionSeenListener
import androidx.core.content.IntentCompat
import navevents.ScreenResultEvent
import recommendationlog.RecommendationsLogger
import resultmapping.ResultMapping
import kotlin.coroutines.resume

// Shared implementation of several callback interfaces; [type] selects the behaviour
// where one interface is used for more than one purpose. The roles no file constructs (SDK
// callbacks R8 had merged in, and two app handlers nothing registers) were moved unchanged to the
// kept-out library and lost parts beside this file.
class CompositeCallback(
    val type: Int,
    val owner: Any?,
) : PositionSeenListener,
    ActivityResultCallback<ActivityResult?> {

    /**
     * Wraps a two-argument function as type 15, which no other branch here tests, so only dispose
     * treats the owner as that function.
     */
    constructor(function: Function2<*, *, *>) : this(15, function as kotlin.jvm.internal.Lambda<*>)

    override fun onPositionSeen(position: Int) {
        RecommendationsLogger.debug("User has seen a recommendation with position: $position")
        (owner as PositionSeenListener).onPositionSeen(position)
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
