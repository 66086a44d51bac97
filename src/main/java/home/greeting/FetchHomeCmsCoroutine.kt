/*
 * Suspending wrapper that loads the home CMS content through the bundle.
 */
package home.greeting

internal class FetchHomeCmsCoroutine(
    private val dependencies: HomeRepositoryBundle,
) {

    suspend operator fun invoke() {
        dependencies.fetchHomeCmsUseCase.loadHomeContent()
    }
}
