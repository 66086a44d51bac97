/*
 * Sends alert visibility for one product to a flow collector. It first emits a starting state
 * based on eligibility. It then maps each value from the repository's favourite stream to HIDDEN,
 * ON or OFF and re-emits it until that stream ends.
 */
package app.favourites

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MelroDexSync(
    private val controller: MelroDexController,
    private val product: Product2,
    private val origin: Int?
) {

    /**
     * This suspends for as long as the repository stream is being collected.
     */
    suspend fun collectState(collector: FlowCollector<AlertVisibility>) {
        if (MelroDexController.isDeviceEligible(controller, product, origin)) {
            // An eligible product starts as OFF until the repository reports an alert.
            collector.emit(AlertVisibility.OFF)
        } else {
            collector.emit(AlertVisibility.HIDDEN)
        }
        // This clears the controller's shared enabled field as a side effect.
        if (controller.isFavoritesEnabledUseCase.isEnabled()) {
            controller.enabled = false
        }
        controller.melroDexRepository.observeFavorite(product.id)
            .map { alert ->
                when {
                    // Eligibility is checked again for each value, so HIDDEN takes precedence even
                    // when an alert exists.
                    !MelroDexController.isDeviceEligible(controller, product, origin) -> AlertVisibility.HIDDEN
                    alert != null -> AlertVisibility.ON
                    else -> AlertVisibility.OFF
                }
            }
            .collect { visibility -> collector.emit(visibility) }
    }
}
