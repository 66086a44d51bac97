/*
 * Suspends 400 milliseconds, then starts the activity's postponed enter transition.
 */
package features.base.transition

import com.jalnerio.features.base.BaseActivity
import kotlinx.coroutines.delay

suspend fun BaseActivity.StartPostponedTransitionCoroutine() {
    delay(400L)
    startPostponedEnterTransition()
}
