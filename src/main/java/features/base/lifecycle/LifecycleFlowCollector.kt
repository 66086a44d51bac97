/*
 * Collects reason-and-toast pairs only while the first activity's lifecycle is at least
 * minActiveState, and shows the toasts on targetActivity. The call suspends until the flow
 * completes or the coroutine is cancelled.
 */
package features.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.common2.showToastInActivity
import app.session2.SessionExpiryReason
import app.ui.feedback.BmToastData
import com.jalnerio.features.base.BaseActivity
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Pair<SessionExpiryReason, BmToastData>>.collectWithLifecycle(activity: BaseActivity, minActiveState: Lifecycle.State, targetActivity: BaseActivity) =
    flowWithLifecycle(activity.lifecycle, minActiveState).collect {
        // An expired session for the pair's reason suppresses its toast.
        if (targetActivity.isSessionExpired(it.first).not()) {
            targetActivity.showToastInActivity(it.second)
        }
    }
