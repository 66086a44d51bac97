/*
 * Suspending extension that passes a key straight to the use case's fetchByKey.
 */
package app.payment.flow2

internal suspend fun OrderDetailsViewModel.fetchByKey(key: String) {
    useCase.fetchByKey(key)
}
