/*
 * Collects single-use Boolean events while the first activity's lifecycle is at least
 * minActiveState, and shows targetActivity's content on a true event.
 */
package features.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.di9.AppServiceHolder
import event.SingleUseEvent
import com.jalnerio.features.base.BaseActivity
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun MutableSharedFlow<SingleUseEvent<Boolean>>.collectWithLifecycle(activity: BaseActivity, minActiveState: Lifecycle.State, targetActivity: BaseActivity) =
    flowWithLifecycle(activity.lifecycle, minActiveState).collect {
        // Comparing with true skips both a false and a null result from consume().
        if (it.consume() == true) {
            targetActivity.showContent(AppServiceHolder.instance)
        }
    }
