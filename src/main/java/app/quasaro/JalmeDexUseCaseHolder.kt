/*
 * Holds one JalmeDexUseCase for TipCollectorCoroutine to run.
 */
package app.quasaro

internal class JalmeDexUseCaseHolder(
    internal val useCase: JalmeDexUseCase
) : UseCaseHolder
