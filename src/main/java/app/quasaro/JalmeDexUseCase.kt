package app.quasaro

import app.jalmedex.JalmeDexStatus

/**
 * Works out the device tips status (tips done, new and remaining) from the content cards; null
 * when there is nothing to show.
 */
interface JalmeDexUseCase {
    suspend fun execute(): JalmeDexStatus?
}
