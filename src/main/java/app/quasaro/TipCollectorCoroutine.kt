/*
 * Runs the held use case once and emits its status, turning a null result into a
 * NullPointerException, which RetryOnNpeCoroutine retries.
 */
package app.quasaro

import app.jalmedex.JalmeDexStatus
import kotlinx.coroutines.flow.FlowCollector

internal class TipCollectorCoroutine(
    private val useCaseHolder: JalmeDexUseCaseHolder
) {

    internal suspend operator fun invoke(
        collector: FlowCollector<JalmeDexStatus?>
    ) {
        val tip = useCaseHolder
            .useCase
            .execute() ?: throw NullPointerException("No tip retrieved")

        collector.emit(tip)
    }
}
