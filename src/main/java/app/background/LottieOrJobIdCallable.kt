package app.background

import app.util5.MultiDelegate
import app.util.ext.Preference
import androidx.work.impl.WorkDatabase
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.Callable

/**
 * A [Callable] which either loads a composition for a view's raw resource or hands out the next
 * job scheduler id, kept within [arg].
 */
class LottieOrJobIdCallable(val payload: Any, val arg: Int, val kind: Int) : Callable<Any> {
    /**
     * Behaviour is picked by kind: 0 loads a composition for the view, any other value hands out a
     * job id.
     */
    override fun call(): Any {
        when (kind) {
            0 -> {
                // The cache key is only passed when the view's flag is set.
                val view = payload as LottieAnimationView
                val f = if (view.m) {
                    val context = view.context
                    CardScheme.fromRawResSync(context, CardScheme.rawResCacheKey(context, arg), arg)
                } else {
                    CardScheme.fromRawResSync(view.context, null, arg)
                }
                return f
            }
            else -> {
                val delegate = payload as MultiDelegate
                val db = delegate.target as WorkDatabase

                // If the max id has been reached, reset to 0 otherwise increment the current id by 1.
                val id = db.d().getLongValue("next_job_scheduler_id")
                // A missing stored value counts as 0, so the first id handed out is 0 and 1 is
                // stored.
                val nextId = if (id != null) id.toInt() else 0
                // The stored next id wraps to 0 after Int.MAX_VALUE instead of overflowing to a
                // negative value.
                val jobId = if (nextId == Int.MAX_VALUE) 0 else nextId + 1
                db.d().insertPreference(Preference(jobId.toLong(), "next_job_scheduler_id"))

                var result: Int
                // Ids stay in 0..arg; with arg 5 and a stored 7, this returns 0 and stores 1 over
                // the 8 written above.
                if (nextId < 0 || nextId > arg) {
                    // Out of range: hand out 0 and store 1 as the next id.
                    result = 0

                    (delegate.target as WorkDatabase).d().insertPreference(Preference(1, "next_job_scheduler_id"))
                } else {
                    result = nextId
                }
                return result
            }
        }
    }
}
