package checkout.payment

/**
 * Outcome of a loan simulation request ([SimulationSuccess] or the simulation being unavailable).
 */
abstract class BaseSimulationState
