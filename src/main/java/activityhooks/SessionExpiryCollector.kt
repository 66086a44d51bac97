package activityhooks

import androidx.lifecycle.Lifecycle
import app.session2.SessionExpiryReason
import app.ui.feedback.BmToastData
import com.jalnerio.features.base.BaseActivity
import features.base.lifecycle.collectWithLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The coroutine that BaseActivity.observeSession launches on lifecycleScope: it collects the
 * session expiry flow while [activity] is at least [minActiveState] and hands each reason to
 * [targetActivity]. The continuation argument is the unused completion slot (always null).
 */
class SessionExpiryCollector(
    private val flow: Flow<*>,
    private val activity: BaseActivity,
    private val minActiveState: Lifecycle.State,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val targetActivity: BaseActivity,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (flow as Flow<Pair<SessionExpiryReason, BmToastData>>)
            .collectWithLifecycle(activity, minActiveState, targetActivity)
    }
}
