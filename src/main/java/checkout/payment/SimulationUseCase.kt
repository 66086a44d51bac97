package checkout.payment

/**
 * Fetches a loan simulation (FetchSimulationUseCase): [SimulationSuccess] with the simulation, or
 * [SimulationUnavailable].
 */
interface SimulationUseCase {
    suspend fun fetchSimulation(downpaymentProcentange: Int, installments: Float): BaseSimulationState
}
