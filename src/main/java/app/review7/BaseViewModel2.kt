package app.review7

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A preferences store that reads and writes its values on [dispatcher] (AppReviewPreferences,
 * SessionInfoPreferences).
 */
interface BaseViewModel2 {
    val dispatcher: CoroutineDispatcher
}
