package app.address5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of what the address form derives from each form state of [upstream]; [mode] picks it as
 * AddressStepEmitter does (0 the save button, 1 the field errors, else the form flags).
 */
class Delivery(
    private val upstream: Flow<AddressFormFields>,
    private val viewModel: AddressFormViewModel,
    private val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AddressStepEmitter(collector, viewModel, mode))
    }
}
