package activityhooks

import androidx.lifecycle.Lifecycle
import com.jalnerio.features.base.BaseActivity
import event.SingleUseEvent
import features.base.lifecycle.collectWithLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The coroutine that BaseActivity.observeState launches on lifecycleScope: it collects the
 * preferences store's state events while [activity] is at least [minActiveState] and lets
 * [targetActivity] react to them. The continuation argument is the unused completion slot
 * (always null).
 */
class PreferencesStateCollector(
    private val state: Flow<*>,
    private val activity: BaseActivity,
    private val minActiveState: Lifecycle.State,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val targetActivity: BaseActivity,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (state as MutableSharedFlow<SingleUseEvent<Boolean>>).collectWithLifecycle(activity, minActiveState, targetActivity)
    }
}
