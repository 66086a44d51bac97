package transitions

import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Starts the viewer's postponed enter transition after a short wait, so the screen opens even when
 * the pager's first layout (which starts it sooner) never comes.
 */
class PostponedTransitionBlock(
    private val activity: ImagesViewerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Guess: the wait's length; no caller shows it.
        delay(500L)
        activity.startPostponedEnterTransition()
    }
}
